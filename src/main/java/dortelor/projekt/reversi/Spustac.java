/*
 * Entry point; it only creates a Menu.
 */
package dortelor.projekt.reversi;

public class Spustac {
	public static void main(String[] args) {
		
		new Menu();
		
	}
}
