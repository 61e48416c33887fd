/*
 * These tests drive one erdosdemo instance by setting erdos.tn, clicking erdos.ok and reading
 * erdos.ta, where successive results accumulate separated by blank lines. Each result has a plain
 * line and a squared line, and somme recomputes their signed sum so the tests check the arithmetic
 * and not just fixed strings.
 */
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.junit.Test;

public class erdosdemoTest {
	erdosdemo erdos = new erdosdemo();

	String ok(String n) {
		erdos.tn.setText(n);
		erdos.ok.doClick();
		return erdos.ta.getText();
	}

	// somme des carrés signés d'une ligne "N =  - 1  + 4 ..." ou "N =  - 1² + 2² ..."
	static BigInteger somme(String ligne) {
		// Token 0 is N and token 1 is "=", so sign and value pairs start at index 2; "7 = - 1 + 4"
		// gives -1 + 4 = 3.
		String[] t = ligne.trim().split("\\s+");
		BigInteger s = BigInteger.ZERO;
		for (int i = 2; i < t.length; i += 2) {
			// A trailing ² marks a base to square, so both line forms yield the same sum.
			BigInteger c = t[i + 1].endsWith("\u00B2") ? new BigInteger(t[i + 1].replace("\u00B2", "")).pow(2) : new BigInteger(t[i + 1]);
			s = t[i].equals("+") ? s.add(c) : s.subtract(c);
		}
		return s;
	}

	@Test
	public void okEcritNEnCarresSignes() {
		String sept = "7 =  - 1  + 4  + 9  - 16  - 25  + 36 \n\n7 =  - 1\u00B2 + 2\u00B2 + 3\u00B2 - 4\u00B2 - 5\u00B2 + 6\u00B2";
		assertEquals(sept, ok("7"));
		// A second click appends its result after the first instead of replacing it.
		assertEquals(sept + "\n\n1 =  + 1 \n\n1 =  + 1\u00B2", ok("1"));
		for (String n : new String[] { "0", "12", "13", "14", "15" }) {
			erdos.efface.doClick();
			String[] lignes = ok(n).split("\n");
			// The blank separator line becomes the empty middle element, leaving the two
			// representations at indices 0 and 2.
			assertEquals(3, lignes.length);
			assertEquals(n, somme(lignes[0]).toString());
			assertEquals(n, somme(lignes[2]).toString());
		}
	}

	@Test
	public void erreurAjouteUneLigneEtGardeLesResultats() {
		String avant = ok("2");
		// Invalid input appends an error line and leaves earlier results in place.
		assertEquals(avant + "\nEntrer un nombre entier positif\n", ok("-3"));
		assertEquals(avant + "\nEntrer un nombre entier positif\n\nEntrer un nombre entier positif\n", ok("deux"));
	}

	@Test
	public void effaceVide() {
		ok("5");
		erdos.efface.doClick();
		assertEquals("", erdos.ta.getText());
	}
}
