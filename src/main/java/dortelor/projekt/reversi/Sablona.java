/*
 * Implements a Reversi board on a jPAZ WinPane, keeping an 8x8 grid in policka where 0 is empty, 1
 * is white and 2 is black. Short-lived turtles draw everything: bodka draws discs, plocha draws
 * the grid and vypis draws the score panel. A click is mapped to a cell and checked in eight
 * directions with mozemKliknut. If it is legal, a disc is placed, vyfarbi flips the bracketed
 * lines, naTahu and nehra swap, spocitajBody recounts the scores and vypis redraws the panel.
 * overHru then decides whether the player now to move has any move; if not, vitaz prints the
 * result.
 */
package dortelor.projekt.reversi;

import java.awt.Color;
import java.awt.event.MouseEvent;

import sk.upjs.jpaz2.ImageTurtleShape;
import sk.upjs.jpaz2.Turtle;
import sk.upjs.jpaz2.WinPane;

/**
 * Subclasses must supply umelaInteligencia and may replace the click handling, reaching the shared
 * state through the getters and setters.
 */
public abstract class Sablona extends WinPane {
	/**
	 * Board size in pixels; the constructor sets it to 400, so one cell is 50 px wide.
	 */
	private double vyska = 0;
	private double sirka = 0;
	/**
	 * naTahu is the player to move (white starts) and nehra is the opponent; the click handler
	 * keeps them as opposite colours.
	 */
	private int naTahu = 1;
	private int nehra = 2;
	private int bielyBody = 0;
	private int ciernyBody = 0;
	// 0 = prazdne, 1 = biely, 2 = cierny
	private int[][] policka;
	/**
	 * Once false, clicks no longer place discs.
	 */
	private boolean hraBezi = true;
	private boolean help = false;

	/**
	 * The window is 1.5 times the board width, leaving a 200 px score panel to the right. The
	 * starting discs are drawn and written to policka separately, so the two must agree.
	 */
	public Sablona() {
		setBackgroundColor(Color.green);
		sirka = 400;
		vyska = 400;
		setWidth((int) (sirka + sirka/2));
		setHeight((int) vyska);
		plocha();
		vypis();
		policka = new int[8][8];
		bodka(3, 3, Color.black);
		bodka(3, 4, Color.white);
		bodka(4, 4, Color.black);
		bodka(4, 3, Color.white);
		policka[3][3] = 2;
		policka[3][4] = 1;
		policka[4][4] = 2;
		policka[4][3] = 1;
	}
	public boolean isHelp() {
		return help;
	}
	public void setHelp(boolean help) {
		this.help = help;
	}
	public double getVyska() {
		return vyska;
	}
	public void setVyska(double vyska) {
		this.vyska = vyska;
	}
	public double getSirka() {
		return sirka;
	}
	public void setSirka(double sirka) {
		this.sirka = sirka;
	}
	public int getNaTahu() {
		return naTahu;
	}
	public void setNaTahu(int naTahu) {
		this.naTahu = naTahu;
	}
	public int getNehra() {
		return nehra;
	}
	public void setNehra(int nehra) {
		this.nehra = nehra;
	}
	public int getBielyBody() {
		return bielyBody;
	}
	public void setBielyBody(int bielyBody) {
		this.bielyBody = bielyBody;
	}
	public int getCiernyBody() {
		return ciernyBody;
	}
	public void setCiernyBody(int ciernyBody) {
		this.ciernyBody = ciernyBody;
	}
	public int[][] getPolicka() {
		return policka;
	}
	public void setPolicka(int[][] policka) {
		this.policka = policka;
	}
	public boolean isHraBezi() {
		return hraBezi;
	}
	public void setHraBezi(boolean hraBezi) {
		this.hraBezi = hraBezi;
	}
	/**
	 * Vertical lines run from i = 1 to 8, so the last one at x = sirka closes the board against
	 * the panel; only seven horizontal lines are drawn.
	 */
	public void plocha() {
		Turtle feri = new Turtle();
		add(feri);
		for (int i = 1; i < 9; i++) {
			feri.setPosition(sirka / 8 * i, 0);
			feri.moveTo(sirka / 8 * i, vyska);
		}
		for (int i = 1; i < 8; i++) {
			feri.setPosition(0, vyska / 8 * i);
			feri.moveTo(sirka, sirka / 8 * i);
		}
		remove(feri);
	}

	/**
	 * r is the row and s is the column; with a 400 board, cell (3,4) gets a 22 px dot centred at
	 * (225,175). Drawing in green erases a disc or hint.
	 */
	public void bodka(int r, int s, Color c) {
		Turtle feri = new Turtle();
		add(feri);
		feri.setPosition(s*sirka / 8 + sirka / 16, r*(vyska / 8) + vyska / 16);
		feri.setFillColor(c);
		feri.dot(22);
		remove(feri);
	}
	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		int[][] posuny = { { 1, -1 }, { 1, 0 }, { 1, 1 }, { 0, 1 }, { -1, -1 }, { -1, 0 }, { -1, 1 }, { 0, -1 } };
		int pocitadlo = 0;
		int r = (int) (y / (vyska / 8));
		int s = (int) (x / (sirka / 8));
		bielyBody = 0;
		ciernyBody = 0;
		if (jePolicko(r, s) == false) {
			return;
		}
		// A move is legal only if at least one direction brackets opponent discs.
		for (int i = 0; i < posuny.length; i++) {
			if (mozemKliknut(r, s, posuny[i][0], posuny[i][1], naTahu, nehra) == true) {
				pocitadlo++;
			}
		}
		if (pocitadlo == 0) {
			return;
		}
		if (hraBezi == false) {
			return;
		}
		if (policka[r][s] != 0) {
			return;
		}
		if (naTahu == 1) {
			bodka(r, s, Color.white);
			for (int i = 0; i < posuny.length; i++) {
				if (mozemKliknut(r, s, posuny[i][0], posuny[i][1], naTahu, nehra)) {
					vyfarbi(r, s, posuny[i][0], posuny[i][1], Color.white, naTahu, nehra);
				}
			}
			// The cell is recorded only after flipping, because mozemKliknut requires the clicked
			// cell to be empty.
			policka[r][s] = naTahu;
			naTahu = 2;
			nehra = 1;
		} else if (naTahu == 2) {
			bodka(r, s, Color.black);
			for (int i = 0; i < posuny.length; i++) {
				if (mozemKliknut(r, s, posuny[i][0], posuny[i][1], naTahu, nehra)) {
					vyfarbi(r, s, posuny[i][0], posuny[i][1], Color.black, naTahu, nehra);
				}
			}
			policka[r][s] = naTahu;
		naTahu = 1;
		nehra = 2;	
		}
		spocitajBody();
		vypis();
		// Each direction is tried for the player now to move. The handler returns as soon as one
		// direction offers a move. If none does, hraBezi stays false and the game ends, even if
		// the other player could still move.
		for (int i = 0; i < posuny.length; i++) {
			overHru(posuny[i][0], posuny[i][1]);
			if (hraBezi == true) {
				return;
			}
		}
		if (hraBezi == false) {
			vitaz();
			return;
		}
	}
	public boolean jePolicko(int r, int s) {
		if (r >= 0 && s >= 0 && r < 8 && s < 8) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Returns true when (r,s) is empty, its neighbour in this direction is netah, and walking over
	 * netah discs reaches a tah disc before an empty cell or the edge. For example, with white (1)
	 * to move from the start, (2,3) with direction (1,0) passes black (3,3) and reaches white
	 * (4,3).
	 */
	public boolean mozemKliknut(int r, int s, int posunR, int posunS, int tah, int netah) {
		int r1 = r + posunR;
		int s1 = s + posunS;

		if (r1 < 8 && r1 >= 0 && s1 >= 0 && s1 < 8 && jePolicko(r, s) == true && policka[r][s] == 0
				&& policka[r1][s1] == netah) {
			while (r1 < 8 && r1 >= 0 && s1 >= 0 && s1 < 8 && policka[r1][s1] != 0) {
				if (policka[r1][s1] == tah) {
					return true;
				}
				r1 = r1 + posunR;
				s1 = s1 + posunS;
			}
		}
		return false;
	}
	/**
	 * Expects mozemKliknut to have returned true for this direction, which ensures a tah disc ends
	 * the run inside the board; every netah disc before it is turned and repainted.
	 */
	public void vyfarbi(int r, int s, int posunR, int posunS, Color farba, int tah, int netah) {
		r = r + posunR;
		s = s + posunS;
		while (true) {
			if (policka[r][s] != netah) {
				break;
			}
			policka[r][s] = tah;
			bodka(r, s, farba);
			r = r + posunR;
			s = s + posunS;

			if (policka[r][s] == tah) {
				break;
			}

		}
	}
	/**
	 * Leaves hraBezi true only if some cell gives naTahu a legal move in this single direction.
	 */
	public void overHru(int posunR, int posunS) {
		int pocitadlo = 0;
		int pocitadlo2 = 0;
		hraBezi = false;
		for (int r = 0; r < 8; r++) {
			for (int s = 0; s < 8; s++) {
				if (policka[r][s] != 0) {
					pocitadlo++;
				}
				if (mozemKliknut(r, s, posunR, posunS, naTahu, nehra) == true) {
					pocitadlo2++;
				}

			}
		}
		if (pocitadlo == 64) {
			hraBezi = false;
		}
		if (pocitadlo2 != 0) {
			hraBezi = true;
			return;
		}
	}
	public void spocitajBody() {
		bielyBody = 0;
		ciernyBody = 0;
		for (int r = 0; r < 8; r++) {
			for (int s = 0; s < 8; s++) {
				if (policka[r][s] == 1) {
					bielyBody++;
				}
				if (policka[r][s] == 2) {
					ciernyBody++;
				}
			}
		}
	}
	/**
	 * First covers the old panel with a green rectangle of sirka/2 by vyska, then stamps the help
	 * icon at the panel centre, (500,200) for a 400 board. The text positions are fixed pixels.
	 */
	public void vypis() {
		Turtle feri = new Turtle();
		add(feri);
		feri.setPosition(sirka, 0);
		feri.setFillColor(Color.green);
		feri.openPolygon();
		for (int i = 0; i < 2; i++) {
			feri.turn(90);
			feri.step(sirka / 2);
			feri.turn(90);
			feri.step(vyska);
		}
		feri.closePolygon();
		feri.step(-vyska);
		feri.setPosition(sirka+sirka/4, vyska/2);
		feri.setShape(new ImageTurtleShape("IMAGES","help.png"));
		feri.stamp();
		feri.setPosition(420, 100);
		feri.turn(90);
		feri.print("ČIERNY: " + ciernyBody);
		feri.setPosition(520, 100);
		feri.print("BIELY: " + bielyBody);
		feri.setPosition(490, 390);
		feri.print("by Peter Kovac");
		remove(feri);
	}
	/**
	 * Relies on spocitajBody having filled the scores beforehand.
	 */
	public void vitaz() {
		Turtle feri = new Turtle();
		add(feri);
		if (bielyBody > ciernyBody) {
			feri.setPosition(430, 300);
			feri.turn(90);
			feri.print("VÍŤAZ je BIELY!!!");
			remove(feri);
		} else if (bielyBody < ciernyBody) {
			feri.setPosition(430, 300);
			feri.turn(90);
			feri.print("VÍŤAZ je ČIERNY!!!");
			remove(feri);
		} else {
			feri.setPosition(430, 300);
			feri.turn(90);
			feri.print("REMÍZA!!!");
			remove(feri);
		}
	}
	public abstract void umelaInteligencia();
	/**
	 * Paints red 20 px hints on cells that are legal in one direction, only while help is on;
	 * callers loop over all eight directions.
	 */
	public void mozneTahy(int posunR, int posunS) {
		for(int r = 0; r < 8; r++){
			for(int s = 0; s< 8; s++) {
				if(mozemKliknut(r,s,posunR,posunS,getNaTahu(),getNehra())== true && help == true) {
					Turtle feri=new Turtle();
					add(feri);
					feri.setPosition(s*sirka / 8 + sirka / 16, r*(vyska / 8) + vyska / 16);
					feri.setFillColor(Color.red);
					feri.dot(20);
					remove(feri);
				}
			}
		}
	}
	/**
	 * Repaints every empty cell with a green 22 px dot, which covers the smaller hints.
	 */
	public void reMozneTahy() {
		for(int r = 0; r < 8; r++){
			for(int s = 0; s< 8; s++) {
				if(getPolicka()[r][s] == 0) {
					bodka(r,s,Color.green);
				}
			}
		}
	}
}
