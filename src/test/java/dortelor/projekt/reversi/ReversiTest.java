/*
 * Exercises the Reversi windows through their real click handlers and checks the results on the
 * board array, the scores, the player to move, the window count and the rendered pixel colours.
 * The helpers build boards from strings, copy them, turn a cell into click coordinates, paint a
 * pane offscreen to read one pixel, and count open frames. The cases cover the menu, flipping in a
 * two-player game, the reply that each computer level makes inside the same click, the hint toggle
 * and the end of a game.
 */
package dortelor.projekt.reversi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import org.junit.Test;

import sk.upjs.jpaz2.Pane;

/**
 * Drives the real windows with the clicks that JPAZ2 passes to onMouseClicked; a cell (r, s) is
 * clicked at its centre, x = 50 * s + 25, y = 50 * r + 25.
 */
public class ReversiTest {

	/**
	 * Packed ARGB values with full alpha, so they compare directly with getRGB on a TYPE_INT_RGB
	 * image, which also reports opaque alpha.
	 */
	private static final int ZELENA = Color.green.getRGB();
	private static final int CERVENA = Color.red.getRGB();

	// . prazdne, W biely, B cierny; one string per row
	private static int[][] plocha(String... riadky) {
		int[][] policka = new int[8][8];
		for (int r = 0; r < 8; r++) {
			for (int s = 0; s < 8; s++) {
				char c = riadky[r].charAt(s);
				// Any character other than 'W' or 'B' gives 0; each of the 8 strings needs at
				// least 8 characters, or charAt throws.
				policka[r][s] = c == 'W' ? 1 : c == 'B' ? 2 : 0;
			}
		}
		return policka;
	}

	private static int[][] kopia(int[][] policka) {
		int[][] kopia = new int[8][];
		for (int r = 0; r < 8; r++) {
			// Each row is cloned, because cloning only the outer array would share rows with the
			// game and later moves would alter the snapshot.
			kopia[r] = policka[r].clone();
		}
		return kopia;
	}

	private static void klik(Sablona hra, int r, int s) {
		// A null event is passed, so these tests rely on the handler reading only x and y; for
		// example, (3, 3) gives x = 175 and y = 175.
		hra.onMouseClicked(50 * s + 25, 50 * r + 25, null);
	}

	private static int farba(Pane okno, int x, int y) {
		BufferedImage obraz = new BufferedImage(okno.getWidth(), okno.getHeight(), BufferedImage.TYPE_INT_RGB);
		// The pane is painted into an image of its own size, so x and y must lie inside the pane.
		okno.paintToPaneGraphics(obraz.createGraphics());
		return obraz.getRGB(x, y);
	}

	// WinPane builds its frame later on the event thread
	private static int pocetOkien() throws Exception {
		EventQueue.invokeAndWait(() -> {
		});
		// Frames from earlier tests in the same JVM are counted too, so the tests compare
		// differences, not absolute counts.
		return Frame.getFrames().length;
	}

	@Test
	public void menuUkazujeUrovneAOtvaraOkna() throws Exception {
		Menu menu = new Menu();
		assertNotEquals(ZELENA, farba(menu, 300, 295));
		assertEquals(ZELENA, farba(menu, 450, 250));

		// Before this click (300, 450) opens nothing, and each click at x = 450 opens one window;
		// after a second click at (300, 295) the order reverses.
		menu.onMouseClicked(300, 295, null);
		assertNotEquals(ZELENA, farba(menu, 450, 250));
		int okna = pocetOkien();
		menu.onMouseClicked(300, 450, null);
		assertEquals(okna, pocetOkien());
		menu.onMouseClicked(450, 250, null);
		assertEquals(okna + 1, pocetOkien());
		menu.onMouseClicked(450, 300, null);
		assertEquals(okna + 2, pocetOkien());
		menu.onMouseClicked(450, 350, null);
		assertEquals(okna + 3, pocetOkien());

		menu.onMouseClicked(300, 295, null);
		assertEquals(ZELENA, farba(menu, 450, 350));
		menu.onMouseClicked(450, 250, null);
		assertEquals(okna + 3, pocetOkien());
		menu.onMouseClicked(300, 450, null);
		assertEquals(okna + 4, pocetOkien());
	}

	@Test
	public void dvajaHraciPrevracajuUzavreteRady() {
		TwoPlayers hra = new TwoPlayers();
		hra.setPolicka(plocha(
				"...W....",
				"...B....",
				"...B....",
				"BBB.BW..",
				"...B....",
				"........",
				"........",
				"........"));
		// White closes (2, 3) and (1, 3) against (0, 3), and (3, 4) against (3, 5); BBB runs to
		// the edge and (4, 3) meets an empty cell, so neither flips, leaving 6 white and 4 black.
		klik(hra, 3, 3);
		assertArrayEquals(plocha(
				"...W....",
				"...W....",
				"...W....",
				"BBBWWW..",
				"...B....",
				"........",
				"........",
				"........"), hra.getPolicka());
		assertEquals(2, hra.getNaTahu());
		assertEquals(6, hra.getBielyBody());
		assertEquals(4, hra.getCiernyBody());
		assertTrue(hra.isHraBezi());

		// An occupied cell, (0, 4), which closes no line for black, and a point right of the
		// 400-pixel board must change neither the board nor the turn.
		int[][] pred = kopia(hra.getPolicka());
		klik(hra, 3, 3);
		klik(hra, 0, 4);
		hra.onMouseClicked(450, 100, null);
		assertArrayEquals(pred, hra.getPolicka());
		assertEquals(2, hra.getNaTahu());
	}

	@Test
	public void easyHraPrvyMoznyTah() {
		Easy hra = new Easy();
		klik(hra, 2, 3);
		assertEquals(2, hra.getPolicka()[2][2]);
		assertEquals(2, hra.getPolicka()[3][3]);
		assertEquals(1, hra.getNaTahu());
		assertEquals(3, hra.getCiernyBody());
		assertEquals(3, hra.getBielyBody());
	}

	@Test
	public void mediumHraJedenZMoznychTahov() {
		Medium hra = new Medium();
		klik(hra, 2, 3);
		int[][] p = hra.getPolicka();
		// black could answer at (2, 2), (2, 4) or (4, 2), flipping (3, 3), (3, 4) or (4, 3)
		int tahy = 0;
		if (p[2][2] == 2 && p[3][3] == 2) tahy++;
		if (p[2][4] == 2 && p[3][4] == 2) tahy++;
		if (p[4][2] == 2 && p[4][3] == 2) tahy++;
		assertEquals(1, tahy);
		assertEquals(3, hra.getCiernyBody());
		assertEquals(1, hra.getNaTahu());
	}

	@Test
	public void hardHraRohAleboNajviacSmerov() {
		// after white's move at (7, 0), black can play (0, 5) in one direction, (1, 1) in two
		// and, on the first board only, the corner (7, 7)
		String[] riadky = {
				"........",
				"..WB.W..",
				".W...B..",
				".B......",
				"........",
				".....B..",
				"......W.",
				".BW....." };
		Hard hra = new Hard();
		hra.setPolicka(plocha(riadky));
		klik(hra, 7, 0);
		// Black takes the corner, closing (6, 6) against (5, 5).
		assertEquals(2, hra.getPolicka()[7][7]);
		assertEquals(2, hra.getPolicka()[6][6]);
		assertEquals(0, hra.getPolicka()[1][1]);

		// Clearing rows 5 and 6 removes the pieces that let (7, 7) close a line, so the expected
		// reply becomes (1, 1), which closes two lines against one for (0, 5).
		riadky[5] = riadky[6] = "........";
		hra = new Hard();
		hra.setPolicka(plocha(riadky));
		klik(hra, 7, 0);
		assertEquals(2, hra.getPolicka()[1][1]);
		assertEquals(2, hra.getPolicka()[1][2]);
		assertEquals(2, hra.getPolicka()[2][1]);
		assertEquals(0, hra.getPolicka()[0][5]);
	}

	@Test
	public void napovedaSaZapinaAVypina() {
		for (Sablona hra : new Sablona[] { new Easy(), new Medium(), new Hard(), new TwoPlayers() }) {
			hra.onMouseClicked(500, 200, null);
			assertTrue(hra.isHelp());
			// (175, 125) is the centre of cell (2, 3), a hint for the opening player: red while
			// hints are on, green when off.
			assertEquals(CERVENA, farba(hra, 175, 125));
			hra.onMouseClicked(500, 200, null);
			assertFalse(hra.isHelp());
			assertEquals(ZELENA, farba(hra, 175, 125));
		}

		// after a move the hints are those of the player now to move
		TwoPlayers hra = new TwoPlayers();
		hra.onMouseClicked(500, 200, null);
		klik(hra, 2, 3);
		// (125, 125) is cell (2, 2), a move for black; (125, 175) is cell (3, 2), which is not.
		assertEquals(CERVENA, farba(hra, 125, 125));
		assertEquals(ZELENA, farba(hra, 125, 175));
	}

	@Test
	public void koniecHryPriTahuBezMoznosti() {
		// black's only answer to (0, 2) closes its line to the left, the last direction of posuny
		TwoPlayers hra = new TwoPlayers();
		hra.setPolicka(plocha(
				"WB......",
				"........",
				"........",
				"........",
				"........",
				"....BW..",
				"........",
				"........"));
		klik(hra, 0, 2);
		assertTrue(hra.isHraBezi());
		klik(hra, 5, 6);
		// With row 0 all white and (5, 4) to (5, 6) all black, white has no move, so the game ends
		// at 3 to 3.
		assertFalse(hra.isHraBezi());
		assertEquals(3, hra.getBielyBody());
		assertEquals(3, hra.getCiernyBody());

		int[][] pred = kopia(hra.getPolicka());
		// Clicks after the end must leave the board as it was.
		klik(hra, 5, 7);
		klik(hra, 1, 1);
		assertArrayEquals(pred, hra.getPolicka());
	}
}
