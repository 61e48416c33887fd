/*
 * Searches for signs ±1 on the offsets 0, 1, …, 2^p−1 such that the signed sum of (m+i)^p does not
 * depend on m, and shows the identity in a Swing panel. The bits of a BigInteger b give the signs,
 * with a set bit meaning plus. Starting from 2^(2^p−1), b is increased until its sign pattern
 * cancels the signed sums of i^q for every q from 0 to p−1, and a dot is printed for each rejected
 * candidate. When a match is found, the constant is the signed sum of i^p, which is printed with
 * the identity.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class erdosdemo1 extends JPanel implements ActionListener {
	static final long serialVersionUID = 180107L;
	JTextField tp;
	TextArea ta ;
	JButton ok,efface;
    BigInteger deux ;
	
	// constructeur 
	public erdosdemo1() {
	  super() ;
	  deux = new BigInteger("2");
	  setFont(new Font("Arial, Helvetica, sans-serif", Font.PLAIN, 12));
	  setBackground(Color.lightGray);
      setLayout(new BorderLayout());
      JPanel panel = new JPanel() ;
      this.add(panel,BorderLayout.NORTH);
      panel.add(new JLabel("p =")) ;
      panel.add(tp = new JTextField("2", 10));
      panel.add(ok = new JButton("Ok")) ;
      ok.addActionListener(this);
      panel.add(efface = new JButton("Efface")) ;
      efface.addActionListener(this);      
      JPanel ap = new JPanel();        
      this.add(ap);
      ap.add(ta = new TextArea("",10,40,TextArea.SCROLLBARS_VERTICAL_ONLY),BorderLayout.CENTER);
 	}

    public void actionPerformed(ActionEvent e) 
    {
    	if ( e.getSource() == ok ) {        	
        	try {        		        		
        		int p ;
        		p = Integer.parseInt(tp.getText());        		
        		// Capping p at 30 keeps 1<<p a positive int.
        		if (p>30) ta.setText("Entrer un nombre entier inférieur ou égal à 30\n");
        		else if (p>0) {       
        			// b is the smallest number whose bit length is 2^p, giving one bit per term.
        			BigInteger b = deux.pow((1<<p)-1);
        			int bl,bli ;
        			long ee = 0 ;
        			
    				// cherche, parmi les nombres de meme longueur binaire, un b dont les bits
    				// donnent des signes annulant les sommes des puissances 0 a p-1
    				bli=bl=b.bitLength();
        			// The loop stops on a match, or when b grows past 2^p bits; in that case ee is
        			// non-zero and only dots are printed.
        			while (bl==bli) {
        				ee=0 ;
        				// This is the q = 0 check: set and clear bits must be equally many.
        				for (int i=0;i<bl;i++) if (b.testBit(i)) ee++ ; else ee-- ; 
        				
        				if ( ee !=0 ) {
        					b=b.add(BigInteger.ONE) ;
        					bl=b.bitLength() ;
        					ta.append(".");
        				}
        				else {
           					for (int q=1;q<p;q++) {        					
           						ee =0 ;
        						// Index 0 is skipped because 0^q is 0 for q ≥ 1. pw = i^q is
        						// computed in long arithmetic.
        						for (int i=1;i<bl;i++) { 
        						long pw=1 ;
        							for (int j=0;j<q;j++) pw*=i ;
        							if (b.testBit(i))  ee=ee+pw ;
        							else ee=ee-pw ;
        						}
        						if ( ee !=0 ) {
        							b=b.add(BigInteger.ONE) ;
        							bl=b.bitLength() ;
            						ta.append(".");
        							break ;
        						}
           					}
           					if (ee==0 ) break ;
        				}    					
        			}
        				
    				// When (m+i)^p is expanded binomially, the m^(p-k) terms cancel by the sums
    				// checked above. That leaves the signed sum of i^p, which ee accumulates here
    				// starting from 0. Example p = 1: b = 2 passes at once and the output is
    				// -m^1+(m+1)^1 = 1.
    				if (ee==0) {    
        				String q =")^"+p ;
        				String q1 ="" ;
        				// Bit 0 has no offset, so its term is written as m^p with its sign in
        				// front.
        				if (!b.testBit(0)) q1="-" ;
        				String q2 =q1+"m^"+p ;
        				
        				for (int i=1;i<bl;i++) {
        					long pw=1 ;
        					for (int j=0;j<p;j++) pw*=i ;
        					if ( b.testBit(i) ) {
        						ee+=pw ;
        						q2=q2+"+" ;
        					}
        					else  {
        						ee-=pw ;
        						q2=q2+"-" ;
        					}
        						q2=q2+"(m+"+i+q ;
        				}
        				ta.append("\n"+q2+" = "+ee+"\n\n") ;
        			}

        		}
        		else ta.setText("Entrer un nombre entier supérieur ou égal à 1\n");
        	}      	   		
        	catch (NumberFormatException ex) {
        		ta.setText("Entrer un nombre entier supérieur ou égal à 1\n");
        	}      	   		    		
    	} else
	    	 if ( e.getSource() == efface )  ta.setText("")  ;
	}

  public static void main(String[] args) {
      int WIDTH = 400 ;
      int HEIGHT =  300 ;
      erdosdemo1 erdos = new erdosdemo1();
      JFrame frame = new JFrame("Erdosdemo1");
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.add(erdos);
      frame.setSize(WIDTH, HEIGHT);
      frame.setVisible(true);
  }

}
