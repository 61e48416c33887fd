/*
 * Each test sets the text of erdos.tp, clicks erdos.ok and reads back erdos.ta, so calls share one
 * erdosdemo1 instance whose text area carries over between calls. The identity test does not trust
 * the printed formula: it parses the last line's left side, evaluates every signed term at m = 7,
 * and checks the sum matches the printed constant.
 */
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class erdosdemo1Test {
	erdosdemo1 erdos = new erdosdemo1();

	String ok(String p) {
		erdos.tp.setText(p);
		erdos.ok.doClick();
		return erdos.ta.getText();
	}

	@Test
	public void okTrouveUneIdentiteIndependanteDeM() {
		assertEquals(".\nm^2-(m+1)^2-(m+2)^2+(m+3)^2 = 4\n\n", ok("2"));
		// Group 1 is the sign, group 2 the optional offset k in (m+k) (null for bare m), group 3
		// the exponent.
		Pattern terme = Pattern.compile("([+-]?)(?:m|\\(m\\+(\\d+)\\))\\^(\\d+)");
		BigInteger m = BigInteger.valueOf(7);
		int[] constantes = { 1, 4, 48 };
		for (int p = 1; p <= 3; p++) {
			erdos.efface.doClick();
			String[] identite = ok("" + p).trim().split("\n");
			String[] cotes = identite[identite.length - 1].split(" = ");
			assertEquals("" + constantes[p - 1], cotes[1]);
			BigInteger s = BigInteger.ZERO;
			int termes = 0;
			// For p = 2 at m = 7 this gives 49 - 64 - 81 + 100 = 4, matching the printed constant.
			for (Matcher t = terme.matcher(cotes[0]); t.find(); termes++) {
				BigInteger x = t.group(2) == null ? m : m.add(new BigInteger(t.group(2)));
				assertEquals("" + p, t.group(3));
				s = t.group(1).equals("-") ? s.subtract(x.pow(p)) : s.add(x.pow(p));
			}
			// An identity for power p must have exactly 2^p terms.
			assertEquals(1 << p, termes);
			assertEquals(cotes[1], s.toString());
		}
	}

	@Test
	public void erreurRemplaceLeTexte() {
		// Output is produced first so the next check proves the error message replaces it rather
		// than being appended.
		ok("1");
		assertEquals("Entrer un nombre entier sup\u00E9rieur ou \u00E9gal \u00E0 1\n", ok("0"));
		ok("1");
		assertEquals("Entrer un nombre entier sup\u00E9rieur ou \u00E9gal \u00E0 1\n", ok("p"));
	}

	@Test
	public void effaceVide() {
		ok("1");
		erdos.efface.doClick();
		assertEquals("", erdos.ta.getText());
	}
}
