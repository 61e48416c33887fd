/*
 * Writes a whole number N as a signed sum of consecutive squares 1², 2², 3², … and shows it in a
 * Swing panel. The Ok handler reads N and builds a string of sign characters ('1' for plus, '0'
 * for minus). The string is a base pattern chosen by N mod 4, followed by one block for each 4 in
 * N div 4. The result is printed twice, first with the square values and then in k² notation,
 * while Efface clears the text area.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class erdosdemo extends JPanel implements ActionListener {
	
	static final long serialVersionUID = 220828L;
	JTextField tn;
	TextArea ta ;
	JButton ok,efface;
    BigInteger n;
    String s ;
    BigInteger quatre;
	
	// constructeur 
	public erdosdemo() {
	  super() ;
	  setFont(new Font("Arial, Helvetica, sans-serif", Font.PLAIN, 12));
	  setBackground(Color.lightGray);
      setLayout(new BorderLayout());
      JPanel panel = new JPanel() ;
      this.add(panel,BorderLayout.NORTH);
      panel.add(new Label("N =")) ;
      panel.add(tn = new JTextField("1", 10));
      panel.add(ok = new JButton("Ok")) ;
      ok.addActionListener(this);
      panel.add(efface = new JButton("Efface")) ;
      efface.addActionListener(this);      
      JPanel ap = new JPanel();        
      this.add(ap);
      ap.add(ta = new TextArea("",20,50,TextArea.SCROLLBARS_VERTICAL_ONLY),BorderLayout.CENTER);
      quatre = new BigInteger("4");
 	}

    public void actionPerformed(ActionEvent e) 
    {
    	if ( e.getSource() == ok ) {        	
        	try {        		        		
        		// Text that is not an integer throws NumberFormatException, which is caught below
        		// and gives the same message as a negative N.
        		n = new BigInteger(tn.getText());
        		s = "";
        		if (n.compareTo(BigInteger.ZERO)<0) ta.append("\nEntrer un nombre entier positif\n");
        		else {
        			// Zero needs its own pattern, since remainder 0 with quotient 0 would give an
        			// empty string: +1+4-9+16-25-36+49 = 0.
        			if (n.compareTo(BigInteger.ZERO)== 0) s="1101001";
            		else {
            			BigInteger[] r ;
                		r = n.divideAndRemainder(quatre);
                		// N is positive here, so the remainder is 0 to 3. Each base pattern sums
                		// to its remainder: '1' is +1, '0001' is -1-4-9+16 = 2, '01' is -1+4 = 3,
                		// and remainder 0 needs no base.
                		switch ((int)r[1].doubleValue()) {
                		case 1: { s = "1"; break; }
                		case 2: { s = "0001"; break; }               		
                		case 3: { s = "01"; break;}
                		default: {s ="" ; break;}
                		}
                		// Each '1001' block adds exactly 4 wherever it starts, because a² - (a+1)²
                		// - (a+2)² + (a+3)² = 4. Example N = 6: '0001' + '1001' gives 2 +
                		// (25-36-49+64) = 6.
                		for (BigInteger nn=r[0];nn.compareTo(BigInteger.ZERO)>0;nn=nn.subtract(BigInteger.ONE))   s += "1001";      	        		
            		}
            		String q = "" ;
            		// Blank lines separate results only when the area already holds text.
            		if (ta.getText().length()>0) q = "\n\n";
            		q += n.toString()+" = " ;
      	   			for (int i=0;i<s.length();i++) {
      	   				q = ( s.charAt(i)=='1')?q+" + ":q+" - " ;
      	   				q += (i+1)*(i+1)+" " ;      	   				
      	   			}
      	   			ta.append(q);
      	   			q = "\n\n"+n.toString()+" = " ;
      	   			for (int i=0;i<s.length();i++) {
      	   				q = ( s.charAt(i)=='1')?q+" + ":q+" - " ;
      	   				q += (i+1)+"\u00B2" ; // code unicode de l'exposant 2
      	   			}
      	   			ta.append(q);
        		}
        	}      	   		
        	catch (NumberFormatException ex)
            {
             ta.append("\nEntrer un nombre entier positif\n");
            }      	   		    		
    	    	} 
    	else    
	    	if ( e.getSource() == efface ) {       		        		
				ta.setText("");	   		
    	}      			        
	}

  public static void main(String[] args) {
      int WIDTH = 400;
      int HEIGHT =  400;
      erdosdemo erdos = new erdosdemo();
      JFrame frame = new JFrame("Erdös");
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.add(erdos);
      frame.setSize(WIDTH, HEIGHT);
      frame.setVisible(true);
  }

}
