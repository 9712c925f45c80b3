package m2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Converts a parsed value to java.sql.Timestamp when a is true, otherwise to java.sql.Date. Null
 * and empty strings give null.
 */
public class y_2 extends b_2 {
    public final static y_2 b = new y_2();
    /**
     * b yields java.sql.Date values and c yields Timestamp values.
     */
    public final static y_2 c = new y_2(true);

    @Override
    public int e() {
        return 2;
    }

    public boolean a = false;

    public y_2() {
    }

    /**
     * The argument is ignored: this constructor always sets a to true, even when passed false.
     */
    public y_2(boolean timestampParse) {
        this.a = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T g(l2.a_2 parser, Type type, Object fieldName, Object value) {
        if (a) {
            if (value == null) {
                return null;
            }

            if (value instanceof java.util.Date) {
                return (T) new java.sql.Timestamp(((java.util.Date) value).getTime());
            }

            if (value instanceof BigDecimal) {
                return (T) new java.sql.Timestamp(r2.l_2.l0((BigDecimal) value));
            }

            if (value instanceof Number) {
                return (T) new java.sql.Timestamp(((Number) value).longValue());
            }

            if (value instanceof String) {
                String strVal = (String) value;
                if (strVal.length() == 0) {
                    return null;
                }

                l2.f_2 dateLexer = new l2.f_2(strVal, i2.a_2.q);
                try {
                    // Text longer than 19 characters that has '-', ' ', ':' and '.' at the
                    // positions of "yyyy-MM-dd HH:mm:ss.fff" goes straight to Timestamp.valueOf,
                    // which keeps the fractional seconds. This only happens when parser.o is the
                    // same object as i2.a_2.p and has a different length from the text.
                    if (strVal.length() > 19
                            && strVal.charAt(4) == '-'
                            && strVal.charAt(7) == '-'
                            && strVal.charAt(10) == ' '
                            && strVal.charAt(13) == ':'
                            && strVal.charAt(16) == ':'
                            && strVal.charAt(19) == '.'
                            && parser.o.length() != strVal.length()
                            && parser.o == i2.a_2.p) {
                        return (T) java.sql.Timestamp.valueOf(strVal);
                    }

                    if (dateLexer.j1(false)) {
                        return (T) new java.sql.Timestamp(dateLexer.u.getTimeInMillis());
                    }

                    // If the lexer fails, the parser's DateFormat is tried next. A ParseException
                    // falls through to reading the text as epoch milliseconds.
                    DateFormat dateFormat = parser.u();
                    try {
                        java.util.Date date = dateFormat.parse(strVal);
                        return (T) new java.sql.Timestamp(date.getTime());
                    } catch (ParseException e) {
                        // fall back to a numeric value below
                    }

                    // Text that is neither a date nor an integer throws NumberFormatException
                    // here. The finally block still closes the lexer.
                    long longVal = Long.parseLong(strVal);
                    return (T) new java.sql.Timestamp(longVal);
                } finally {
                    dateLexer.close();
                }
            }

            throw new i2.d_2("parse error");
        }

        if (value == null) {
            return null;
        }

        if (value instanceof java.util.Date) {
            return (T) new java.sql.Date(((Date) value).getTime());
        }

        if (value instanceof BigDecimal) {
            return (T) new java.sql.Date(r2.l_2.l0((BigDecimal) value));
        }

        if (value instanceof Number) {
            return (T) new java.sql.Date(((Number) value).longValue());
        }

        if (value instanceof String) {
            String strVal = (String) value;
            if (strVal.length() == 0) {
                return null;
            }

            l2.f_2 dateLexer = new l2.f_2(strVal, i2.a_2.q);
            try {
                // This follows the same order as the Timestamp branch, but without the
                // fixed-layout shortcut.
                if (dateLexer.i1()) {
                    return (T) new java.sql.Date(dateLexer.u.getTimeInMillis());
                }

                DateFormat dateFormat = parser.u();
                try {
                    Date date = dateFormat.parse(strVal);
                    return (T) new java.sql.Date(date.getTime());
                } catch (ParseException e) {
                    // fall back to a numeric value below
                }

                long longVal = Long.parseLong(strVal);
                return (T) new java.sql.Date(longVal);
            } finally {
                dateLexer.close();
            }
        }

        throw new i2.d_2("parse error : " + value);
    }
}
