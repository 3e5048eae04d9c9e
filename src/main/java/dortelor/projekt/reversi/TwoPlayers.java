/*
 * Lets two people alternate moves on one board. It repeats the base click logic and adds a help
 * toggle, so hints are refreshed around each move.
 */
package dortelor.projekt.reversi;

import java.awt.Color;
import java.awt.event.MouseEvent;

public class TwoPlayers extends Sablona {

	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		int[][] posuny = { { 1, -1 }, { 1, 0 }, { 1, 1 }, { 0, 1 }, { -1, -1 }, { -1, 0 }, { -1, 1 }, { 0, -1 } };
		int pocitadlo = 0;
		int r = (int) (y / (getVyska() / 8));
		int s = (int) (x / (getSirka() / 8));
		setBielyBody(0);
		setCiernyBody(0);
		
		// klik na ikonu napovedy prepina zobrazenie moznych tahov
		if(x > 470 && x < 530 && y > 190 && y < 210) {
			if(isHelp() == false) {
				setHelp(true);
			} else {
				setHelp(false);
			}
		}
		if (isHelp()) {
			for (int i = 0; i < posuny.length; i++) {
				mozneTahy(posuny[i][0], posuny[i][1]);
			}
		} else {
			reMozneTahy();
		}
		if (jePolicko(r, s) == false) {
			return;
		}
		for (int i = 0; i < posuny.length; i++) {
			if (mozemKliknut(r, s, posuny[i][0], posuny[i][1], getNaTahu(), getNehra()) == true) {
				pocitadlo++;
			}
		}
		if (pocitadlo == 0) {
			return;
		}
		if (isHraBezi() == false) {
			return;
		}
		if (getPolicka()[r][s] != 0) {
			return;
		}
		if (getNaTahu() == 1) {
			bodka(r, s, Color.white);
			for (int i = 0; i < posuny.length; i++) {
				if (mozemKliknut(r, s, posuny[i][0], posuny[i][1], getNaTahu(), getNehra())) {
					vyfarbi(r, s, posuny[i][0], posuny[i][1], Color.white, getNaTahu(), getNehra());
				}
			}
			getPolicka()[r][s] = getNaTahu();
			setNaTahu(2);
			setNehra(1);
		} else if (getNaTahu() == 2) {
			bodka(r, s, Color.black);
			for (int i = 0; i < posuny.length; i++) {
				if (mozemKliknut(r, s, posuny[i][0], posuny[i][1], getNaTahu(), getNehra())) {
					vyfarbi(r, s, posuny[i][0], posuny[i][1], Color.black, getNaTahu(), getNehra());
				}
			}
			getPolicka()[r][s] = getNaTahu();
			setNaTahu(1);
			setNehra(2);
		}
		// The player to move has changed, so old hints are erased and, if help is on, recomputed
		// for the new player.
		reMozneTahy();
		if (isHelp()) {
			for (int i = 0; i < posuny.length; i++) {
				mozneTahy(posuny[i][0], posuny[i][1]);
			}
		} 
		spocitajBody();
		vypis();
		for (int i = 0; i < posuny.length; i++) {
			overHru(posuny[i][0], posuny[i][1]);
			if (isHraBezi() == true) {
				return;
			}
		}
		if (isHraBezi() == false) {
			vitaz();
			return;
		}
	}
	@Override
	public void umelaInteligencia() {
	}
	
	
}
