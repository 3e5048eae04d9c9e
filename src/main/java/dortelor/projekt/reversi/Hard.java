package dortelor.projekt.reversi;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import sk.upjs.jpaz2.JPAZUtilities;

public class Hard extends Sablona{
	/**
	 * Row and column chosen by the latest umelaInteligencia call, read by onMouseClicked right
	 * after that call.
	 */
	private int inteligentnyR = 0;
	private int inteligentnyS = 0;
	
	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		
		 
		 int[][] posuny = {{1,-1}, {1,0}, {1,1}, {0,1}, 
				    {-1,-1}, {-1,0}, {-1,1}, {0,-1}};
		 int pocitadlo = 0;
		    
		 int r, s;
		
		   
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
		    	
		   r = (int) ((y)/(getVyska()/8.0)); 
		    s = (int) ((x)/(getSirka()/8.0)); 
		    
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
				    
				 if(! isHraBezi()) {
					 vitaz();
					 return;
				 }
			
			umelaInteligencia(); // ja hram cierne
			
			   // Copies the chosen cell so that the flip loop below works from the computer's
			   // move, not from the clicked cell.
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
		    List<Integer> pocty = new ArrayList<Integer>(); 
		    
		    int pocitadlo = 0; 
		    int indexNajvacsieho = 0;
		    int max = 0;
		    int pocetRovnakychCisel = 0;
		   
		    // For each direction the corners are tried in the order (0,0), (0,7), (7,0), (7,7), so
		    // the first accepted corner wins and the full scan is skipped; (7,7) also has to pass
		    // jePolicko.
		    for(int i = 0; i < posuny.length; i++) {
		    	if(mozemKliknut(0, 0, posuny[i][0], posuny[i][1], getNaTahu(), getNehra())) {
			    		// ak moze hrat do rohu hra do rohu
		    		inteligentnyR = 0;
		    		inteligentnyS = 0;
		    		return;
			    	} else if (mozemKliknut(0, 7, posuny[i][0], posuny[i][1], getNaTahu(), getNehra())) {
			    		inteligentnyR = 0;
			    		inteligentnyS = 7;
			    		return;
			    	} else if(mozemKliknut(7, 0, posuny[i][0], posuny[i][1], getNaTahu(), getNehra())) {
			    		inteligentnyR = 7;
			    		inteligentnyS = 0;
			    		return;
			    	} else if(mozemKliknut(7, 7, posuny[i][0], posuny[i][1], getNaTahu(), getNehra())) {
			    		if(jePolicko(7,7)) {
			    		inteligentnyR = 7;
			    		inteligentnyS = 7;
			    		return;
			    		}
			    	}
		    		
				    		
			    }; 
		    
		    	// pre kazde mozne policko zapamata pocet smerov, ktorymi sa da tahat
    			for(int r = 0; r < 8; r++) {
		    	for(int s = 0; s < 8; s++) {
		    		for(int j = 0; j < posuny.length; j++) {
					    	if(mozemKliknut(r, s, posuny[j][0], posuny[j][1], getNaTahu(), getNehra())) {
					    		// ak da sa vyfarbi, najskor vsetky smery..
					    		if(jePolicko(r, s)) {
					    			if(pocitadlo == 0) {
					    			mozneR.add(r);
					    			mozneS.add(s);
					    			pocitadlo++;
					    			} else {
					    				pocitadlo++;
					    			}
						    			
						    	} 
			    		 }
				    	}
				    	if(pocitadlo != 0) {
				    		pocty.add(pocitadlo);
				    	}
		    			pocitadlo = 0; 
		    		}
		    	}
		    
		    	
				 // Keeps the first cell with the highest count and counts later entries equal to
				 // the running max. For pocty [1,3,3] the max becomes 3 at index 1 with one tie; 1
				 // + 1 != 3, so index 1 is used. For [2,2,2] there are two ties, 3 == size, and a
				 // random cell is chosen.
				 for(int i = 0; i < pocty.size();i++) {
					 if(pocty.get(i) > max ) {
						 max = pocty.get(i);
						 indexNajvacsieho = i;
					 } else if(i > 0 && pocty.get(i) == max) {
							pocetRovnakychCisel++;
					 }
			} 
				 
				 // The random branch runs only when the tie count plus one equals the list size.
				 // Both branches need at least one candidate; with none, get(0) throws
				 // IndexOutOfBoundsException.
				 if( (pocetRovnakychCisel + 1) == pocty.size()) {
					 // Math.random() lies in [0,1), so the index falls in 0..size-1.
					 int random = (int) (Math.random() * pocty.size());
					 inteligentnyR = mozneR.get(random);
					 inteligentnyS = mozneS.get(random);
				} else {
						inteligentnyR = mozneR.get(indexNajvacsieho);
		   			    inteligentnyS = mozneS.get(indexNajvacsieho);
				} 
		    
		    
	}
	
	
}
