package dortelor.projekt.reversi;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import sk.upjs.jpaz2.JPAZUtilities;

public class Medium extends Sablona {


	/**
	 * Cell chosen by umelaInteligencia, read by onMouseClicked right after the call.
	 */
	private int inteligentnyR = 0;
	private int inteligentnyS = 0;
	
	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		
		 
		 
		 int[][] posuny = {{1,-1}, {1,0}, {1,1}, {0,1}, 
				    {-1,-1}, {-1,0}, {-1,1}, {0,-1}};
		 int pocitadlo = 0;
		    
		int r = (int) ((y)/(getVyska()/8.0)); 
		int s = (int) ((x)/(getSirka()/8.0)); 
		    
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
		  // Only a cell still holding 0 can be played, even when the direction checks above
		  // passed.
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
		 
		 for(int i = 0; i < posuny.length; i++) {
		    	overHru(posuny[i][0],posuny[i][1]);
		    	if(isHraBezi()) break; 
		    	}
			    
			 if(!isHraBezi()) {
				 vitaz();
				 return;
			 }
		
			umelaInteligencia(); // ja hram cierne
			
			   // r and s are reused for the computer's move so that the flip loop checks from the
			   // chosen cell.
			   r = inteligentnyR;
			   s = inteligentnyS;
			   
			   JPAZUtilities.delay(150);
			   bodka(inteligentnyR, inteligentnyS, Color.black);
		    	
		      for(int i = 0; i < posuny.length; i++) {
			    	if(mozemKliknut(r, s, posuny[i][0], posuny[i][1], getNaTahu(), getNehra())) {
			    		// ak da sa vyfarbi, najskor vsetky smery..
			    		vyfarbi(r, s, posuny[i][0], posuny[i][1], Color.black, getNaTahu(), getNehra());
			    	}
			    };
			     getPolicka()[inteligentnyR][inteligentnyS] = getNaTahu(); // a az nakonci toho cele dam up
			     setNaTahu(1);
    			 setNehra(2);
    		 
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
		   
		    List<Integer> mozneR = new ArrayList<Integer>();
		    List<Integer> mozneS = new ArrayList<Integer>();
		    int pocitadlo = 0; 
		    
		    // zozbiera vsetky mozne tahy a vyberie z nich nahodny
		    for(int r = 0; r < 8; r++) {
		    	for(int s = 0; s < 8; s++) {
		    		for(int j = 0; j < posuny.length; j++) {
					    	// The break after the first accepted direction adds each cell once, so
					    	// every acceptable cell has the same chance.
					    	if(mozemKliknut(r, s, posuny[j][0], posuny[j][1], getNaTahu(), getNehra())) {
					    		// ak da sa vyfarbi, najskor vsetky smery..
					    		if(jePolicko(r, s)) {
					    				mozneR.add(r);
					    				mozneS.add(s);
					    				pocitadlo++;
					    				break;
					    		} 
			    		 }
				    	}
		    		}
		    	} 
		    	
		    	// Math.random() lies in [0,1), so with 5 candidates the index is 0..4; with none,
		    	// get(0) throws IndexOutOfBoundsException.
		    	int random = (int) (Math.random() * pocitadlo);
		    	inteligentnyR = mozneR.get(random);
		    	inteligentnyS = mozneS.get(random);
	    		
	}
	
	
	
}
