package dortelor.projekt.reversi;

import java.awt.Color;
import java.awt.event.MouseEvent;

import sk.upjs.jpaz2.ImageTurtleShape;
import sk.upjs.jpaz2.Turtle;
import sk.upjs.jpaz2.WinPane;

public class Menu extends WinPane {

	private int pocitadlo = 0;
	
	public Menu() {
		
		setHeight(600);
		setWidth(600);
		setBackgroundColor(Color.green);
		setResizable(false);
		
			// A temporary turtle stamps each image and is removed afterwards, so only the stamped
			// images remain on the pane.
			Turtle feri = new Turtle();
			this.add(feri);
			feri.setPosition(300, 100);
			feri.setShape(new ImageTurtleShape("IMAGES", "reversi.png"));
			feri.stamp();
		
			feri.setPosition(300, 300);
			feri.setShape(new ImageTurtleShape("IMAGES", "one_player.png"));
			feri.stamp();
			
			feri.setPosition(300, 450);
			feri.setShape(new ImageTurtleShape("IMAGES", "two_players.png"));
			feri.stamp();
			
			feri.setPosition(490, 590);
			feri.turn(90);
			feri.print("by Peter Horvath");
			
			this.remove(feri);
			
	}

	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		
		if ( x > 220 && x < 380 && y > 280 && y < 310 && pocitadlo % 2 == 0 ) {
			pocitadlo++;
			
			 Turtle feri = new Turtle(); 
			 add(feri);
			 
			 feri.setPosition(450, 250);
			 feri.setShape(new ImageTurtleShape("IMAGES", "easy.png"));
			 feri.stamp();
			 
			 feri.setPosition(450, 300);
			 feri.setShape(new ImageTurtleShape("IMAGES", "medium.png"));
			 feri.stamp();
			 
			 feri.setPosition(450, 350);
			 feri.setShape(new ImageTurtleShape("IMAGES", "hard.png"));
			 feri.stamp();
			 
			 this.remove(feri);
		}
		else if (x > 220 && x < 380 && y > 280 && y < 310 && pocitadlo % 2 == 1)  {
			pocitadlo++;
			
			// Green rectangles centred on the three button positions cover the difficulty images,
			// matching the green background.
			obdlznik(450, 250);
			obdlznik(450, 300);
			obdlznik(450, 350);
			
			
		}
		 
		if ( x > 420 && x < 470 && y > 240 && y < 260 && pocitadlo % 2 == 1 ) {
			// Each click in this box while the buttons are shown constructs another Easy instance.
			new Easy();
			
		}
		
		if ( x > 420 && x < 470 && y > 290 && y < 310 && pocitadlo % 2 == 1 ) {
			new Medium();
		}
		
		if ( x > 420 && x < 470 && y > 340 && y < 360 && pocitadlo % 2 == 1 ) {
			new Hard();
		}
		
		
		
		 if ( x > 220 && x < 380 && y > 430 && y < 470 && pocitadlo % 2 == 0) {
				new TwoPlayers();
			}
	}
	

	// prekryje tlacidla obtiaznosti zelenym obdlznikom
	public void obdlznik(double x, double y) {

		 Turtle feri = new Turtle(); 
		 add(feri);
		 feri.setPosition(x, y);
		 feri.penUp();

		 // Pen-up moves shift the turtle from the given point to a corner. The loop then traces
		 // two pairs of 30 and 80 steps, closing a filled 30-by-80 rectangle.
		 feri.step(15);
		 feri.turn(90);
		 feri.step(40);
		 feri.turn(90);
		 feri.setFillColor(Color.green);
		 feri.openPolygon();
			for(int i = 0; i < 2; i++) {
				feri.step(30);
				feri.turn(90);
				feri.step(80);
				feri.turn(90);
				
		} 
			 feri.closePolygon();
			 this.remove(feri);
			
	} 
}
