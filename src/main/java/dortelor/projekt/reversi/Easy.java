/*
 * Runs a human-versus-computer Reversi round on the Sablona board, where the computer plays the
 * first acceptable cell it finds. A click toggles and redraws the hints, validates the clicked
 * cell, places a white stone with its flips and hands the turn to side 2. It then checks for the
 * end of the game; if play goes on, umelaInteligencia moves for side 2, the hints are refreshed
 * and the end check runs again.
 */
package dortelor.projekt.reversi;

import java.awt.Color;
import java.awt.event.MouseEvent;

import sk.upjs.jpaz2.JPAZUtilities;

public class Easy extends Sablona{
@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		
		 
		 int[][] posuny = {{1,-1}, {1,0}, {1,1}, {0,1}, 
				    {-1,-1}, {-1,0}, {-1,1}, {0,-1}};
		 int pocitadlo = 0;
		    
		// Maps pixels to the 8x8 grid; with getVyska() of 400 each row is 50 pixels tall, so y =
		// 130 gives row 2.
		int r = (int) ((y)/(getVyska()/8.0)); 
		int s = (int) ((x)/(getSirka()/8.0)); 
		    
		    
		// A click inside this fixed box flips the help flag; hints below are then drawn or cleared
		// on every click, not only on this one.
		if(x > 470 && x < 530 && y > 190 && y < 210) {
	    	 if(!isHelp()) {
	    		 setHelp(true);
	    	 }
	    	 else{
	    		 setHelp(false);
	    	 }
	     }
		if(isHelp()) {
			 for(int i = 0; i < posuny.length; i++) {
		    		mozneTahy(posuny[i][0],posuny[i][1]);
		    	}
		 }
	    	else {
	    		reMozneTahy(); 
	    	} 
	    	
		  if(! jePolicko(r, s)) { 
				  return;
			  }
		  // Counts the directions in which mozemKliknut accepts the cell; a total of zero rejects
		  // the click.
		  for(int i = 0; i < posuny.length; i++) {
		    	if(mozemKliknut(r, s, posuny[i][0], posuny[i][1], getNaTahu(), getNehra())) {
		    		pocitadlo++;
		    	}
		    }
		    
		 if(pocitadlo == 0) {
			 return;
		 }
		 if(! isHraBezi()) {
			 return;
			}
		  if(getPolicka()[r][s] != 0) {
			  return;
		  }
		  
		 bodka(r, s, Color.white);
		 for(int i = 0; i < posuny.length; i++) {
		    	if(mozemKliknut(r, s, posuny[i][0], posuny[i][1], getNaTahu(), getNehra())) {
		    		// ak da sa vyfarbi, najskor vsetky smery..
		    		vyfarbi(r, s, posuny[i][0], posuny[i][1], Color.white, getNaTahu(), getNehra());
		    	}
		    }; 
		 
		 	getPolicka()[r][s] = getNaTahu(); // a az nakonci toho cele dam up
		 	setNaTahu(2);
		 	setNehra(1);
		 	spocitajBody();
		 	vypis();
		 	
		 	 // overHru is tried direction by direction until one leaves the game running; vitaz is
		 	 // called only if all eight leave isHraBezi false.
		 	 for(int i = 0; i < posuny.length; i++) {
		    	overHru(posuny[i][0],posuny[i][1]);
		    	if(isHraBezi()) break; 
		    	}
		    
		 	 if(! isHraBezi()) {
		 		 vitaz();
		 		 return;
		 	 }
		    
			umelaInteligencia(); // ja hram cierne
			
			reMozneTahy();
	    	
	    
	    	if(isHelp()) { 
	    		 for(int i = 0; i < posuny.length; i++) {
	    			 mozneTahy(posuny[i][0],posuny[i][1]);
	    		 }
	    	 }
		    spocitajBody();
		    vypis();
			 
		     for(int i = 0; i < posuny.length; i++) {
		    	 overHru(posuny[i][0],posuny[i][1]);
		    	 if(isHraBezi()) break; 
		    	 }
			    
			 if(! isHraBezi()) {
				 vitaz();
				 return;
			 }
		
		
			 
	}
	
	
	@Override
	public void umelaInteligencia() {
	
		 	 int[][] posuny = {{1,-1}, {1,0}, {1,1}, {0,1}, 
				    {-1,-1}, {-1,0}, {-1,1}, {0,-1}};
		    
		    // hra prvy mozny tah, ktory najde
		    for(int r = 0; r < 8; r++) {
		    	for(int s = 0; s < 8; s++) {
		    		for(int j = 0; j < posuny.length; j++) {
					    	if(mozemKliknut(r, s, posuny[j][0], posuny[j][1], getNaTahu(), getNehra())) {
					    		// ak da sa vyfarbi, najskor vsetky smery..
					    		if(jePolicko(r, s)) {
			    					JPAZUtilities.delay(150);
			    					bodka(r, s, Color.black);
			    			    	 for(int i = 0; i < posuny.length; i++) {
			    			    	 	if(mozemKliknut(r, s, posuny[i][0], posuny[i][1], getNaTahu(), getNehra())) {
			    			        		// ak da sa vyfarbi, najskor vsetky smery..
			    			        		vyfarbi(r, s, posuny[i][0], posuny[i][1], Color.black, getNaTahu(), getNehra());
			    			    	 	}
			    			    	}
			    			    		 
			    			    	
			    				 	getPolicka()[r][s] = getNaTahu(); // a az nakonci toho cele dam up
					    						 
					 					setNaTahu(1);
						    	 				setNehra(2);		   			    	 			
			    	
			    				 	// Returning here stops the scan after one move; if no cell
			    				 	// qualifies, the method ends without changing the board or the
			    				 	// turn values.
			    				 	return;    		
						    			
						    	}
					    	} 
				    	}
				    }; 
		}
	}
	
	
	
}
