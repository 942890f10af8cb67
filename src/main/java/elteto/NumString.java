/*
 * Helpers for fixed-column text: reading and writing integers at inclusive index ranges, padding
 * numbers into fixed-width fields with a fill character, splitting a line into space-separated
 * tags, and parsing clamped doubles. All methods are static and keep no state.
 */
package elteto;

import java.math.BigDecimal;

/**
 * Functions for manipulate String data. Also format primitive numeric values do
 * Strings.
 *
 */
public class NumString {

    /**
     *
     * @param x String with length N
     * @param y String with length M
     * @param wild wildchar (universal character).
     * @return True X and Y have the same lenght and characters, except (X and/or
     * Y) equals the provided wildchar at the same position in the String.
     */
    public static boolean equivalent(String x, String y, char wild) {
        boolean igual = true;
        if (x.length() == y.length()) {
            for (int i = 0; i < x.length(); i++) {
                // A position fails only when neither character is the wildcard and the two differ.
                // For example, "a?c" and "abc" with '?' are equivalent, while any length
                // difference fails at once.
                if (x.charAt(i) != wild && y.charAt(i) != wild && x.charAt(i) != y.charAt(i)) {
                    igual = false;
                }
            }

        } else {
            igual = false;
        }
        return igual;
    }

    /**
     * Right-aligns the digits of number within the inclusive range inicio..fim of orig and keeps
     * the original characters to their left. Example: put(42, 2, 5, "abcdefgh") has a 4-character
     * field and offset 2, and gives "abcd42gh".
     */
    public static String put(long number, int inicio, int fim, String orig) {
        if (fim >= orig.length()) { // adjust last index
            fim = orig.length() - 1;
        }
        if (inicio < 0) { // adjust first index
            inicio = 0;

        } else if (inicio > fim) {
            inicio = fim;
        }
        String s = String.valueOf(number); // convert integer to string
        int campo = fim - inicio + 1;               // lenght of the field where the number will be put

        // When the digits are longer than the field, the offset stays 0, so they start at inicio
        // and the result becomes longer than orig.
        int offset = campo - s.length();
        if (offset < 0) {
            offset = 0;
        }
        orig
                = orig.substring(0, inicio + offset) + s + orig.substring(fim + 1, orig.length());
        return orig;
    }

    /**
     *
     * @param inicio initial index
     * @param fim final index
     * @param texto string where to extract the number
     * @return Long number from the input string corresponding the index limits
     */
    public static long get(int inicio, int fim, String texto) {
        // The end index is inclusive, so get(2, 4, "ab123cd") returns 123; non-digit text throws
        // NumberFormatException.
        return Long.valueOf(texto.substring(inicio, fim + 1));
    }

    /**
     * Overloaded. See long get.
     */
    public static int getInt(int inicio, int fim, String texto) {
        return Integer.valueOf(texto.substring(inicio, fim + 1));
    }

    /**
     * Format a numeric value (integer values has return priority) If absolute
     * value of the input number is less than unity then the string returned is 0
     * (exact value).
     *
     * @param num Number to be converted to a String
     * @param field Desired String lenght
     * @param fill char to complete the spaces. Example: space: ' ', zeros: '0'
     * ...
     * @return Formatted String
     */
    public static String format(Double num, int field, char fill) {
        // Values between -1 and 1 print as 0 instead of being rounded, so 0.7 gives 0 while 1.5
        // gives 2.
        if (Math.abs(num) < 1) {
            num = 0.0;
        }
        char[] campo = new char[field];                                         // declare a vector of chars with the desired lenght
        for (int i = 0; i < campo.length; i++) {
            campo[i] = fill;                                                    // fill all elements of the vector with a given char
        }
        String numS = String.valueOf(Math.round(num));                          // formatted number to a string
        // Digits are copied from the right, so format(42.7, 5, '0') gives "00043".
        for (int i = campo.length - 1, iS = numS.length() - 1; i >= 0 && iS >= 0; i--, iS--) {
            campo[i] = numS.charAt(iS);                                         // copy characters, one by one to the chars vector
        }

        return String.copyValueOf(campo);                                       // return the new vector with format
    }

    /**
     *
     * @param num Number to be formatted
     * @param field Desired field
     * @param dec Desired decimal places
     * @param fill Filling char
     * @return String of the formatted number
     */
    public static String format(Double num, int field, int dec, char fill) {
        if (dec < 1) {
            dec = 1;
        }
        // Adding half a unit of the last place, away from zero, makes the later truncation round
        // half away from zero. For example, 3.14159 with two decimals becomes 3.14659 and is cut
        // to 3.14.
        double margem = 0.5 * Math.pow(10, -dec);
        if (num < 0) {
            num = num - margem;
        } else {
            num = num + margem;
        }

        // Anything still below one unit of the last place after the margin is added prints as
        // zero.
        if (Math.abs(num) < Math.pow(10, -dec)) {
            num = 0.0;
        }
        char[] campo = new char[field];                                         // declare a vector of chars with the desired lenght
        for (int i = 0; i < campo.length; i++) {
            campo[i] = fill;                                                    // fill all elements of the vector with a given char
        }

        // The point sits dec + 1 places from the right. For field 7 and dec 2 it is at index 4,
        // and 3.14159 yields "   3.14".
        int ponto = campo.length - dec - 1;

        campo[ponto] = '.';
        String numS = BigDecimal.valueOf(num).toPlainString();                  // digits, never an exponent
        int pontoS = numS.indexOf('.');
        // Large values such as 1.0E20 come back without a point, so the whole string is treated as
        // the integer part.
        if (pontoS == -1) {
            pontoS = numS.length();
        }
        int i = ponto + 1;
        int iS = pontoS + 1;
        for (; i < campo.length && iS < numS.length(); i++, iS++) {             // truncate decimal places
            campo[i] = numS.charAt(iS);        // allign points
        }
        for (; i < campo.length; i++) {        // if necessary, fill zeros
            campo[i] = '0';
        }
        i = ponto - 1;
        iS = pontoS - 1;
        // The minus sign of a negative value is copied with the integer digits, so it needs a free
        // column on the left.
        for (; i >= 0 && iS >= 0; i--, iS--) {
            campo[i] = numS.charAt(iS);                                         // copy integer part
        }
        return String.copyValueOf(campo);
    }

    public static String format(Double num, int field) {
        return format(num, field, ' ');
    }

    public static String format(Double num, int field, int dec) {
        return format(num, field, dec, ' ');
    }

    /**
     * Extract the tags in a line (string). Everything after "//" is ignored and
     * spaces are used as delimiters.
     *
     * @param linha original line
     * @return String values array contained in the line, or null if the line
     * has no tags.
     */
    public static String[] getTags(String linha) {
        linha = linha.trim();
        int ultimo = linha.indexOf("//");
        if (ultimo < 0) {
            ultimo = linha.length();
        }
        linha = linha.substring(0, ultimo);

        // Only spaces are collapsed and used as delimiters, so a tab stays inside a tag.
        while (linha.contains("  ")) {         // eliminate unnecessary spaces
            linha = linha.replace("  ", " ");
        }

        // split drops trailing empty strings, so the space left before a cut comment adds no tag:
        // "a b // c" gives a and b.
        String[] tag = linha.split(" ");        // transform the string into a vector of values
        // Blank or comment-only lines reduce to an empty string, whose split is a single empty
        // element.
        if (tag[0].equals("")) {
            return null;
        }
        return tag;
    }

    /**
     * Get a double in an input string. The returned value is limited between min
     * and max.
     *
     * @param s string to extract the value
     * @param min minimum value
     * @param max maximum value
     * @param other default value
     * @return String to Double
     */
    public static Double getDouble(String s, Double min, Double max, Double other) {
        // An unparsable string falls back to other, which is then clamped like a parsed value:
        // getDouble("x", 0.0, 10.0, 20.0) returns 10.0.
        Double d = other;
        try {
            d = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            // keep the default value
        }
        if (d < min) {
            d = min;
        } else if (d > max) {
            d = max;
        }
        return d;
    }

    /**
     * Converte de char para int
     *
     * @param c char ['0', '9']
     * @return int correspondente, de 0 a 9.
     */
    public static int getNum(char c) {
        // Only meaningful for '0' through '9'; other characters give values outside 0 to 9.
        return c - '0';
    }

}
