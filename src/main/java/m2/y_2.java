/*
 * fastjson deserializer that turns JSON values into java.sql.Date, or into java.sql.Timestamp for
 * instances built with the boolean constructor. cast checks the value's type in this order: null,
 * Date, BigDecimal, other Number, then String; anything else throws JSONException. A string is
 * tried first as ISO-8601, then with the parser's DateFormat, and last as epoch milliseconds. The
 * shared instance b produces dates and c produces timestamps.
 */
package m2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.AbstractDateDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public class y_2 extends AbstractDateDeserializer {
    public final static y_2 b = new y_2();
    public final static y_2 c = new y_2(true);

    @Override
    public int getFastMatchToken() {
        return 2;
    }

    /**
     * Chooses the result type in cast: true gives Timestamp, false gives java.sql.Date. The
     * boolean constructor sets it to true whatever argument it is given.
     */
    public boolean a = false;

    public y_2() {
    }

    public y_2(boolean timestampParse) {
        this.a = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T cast(DefaultJSONParser parser, Type type, Object fieldName, Object value) {
        if (a) {
            if (value == null) {
                return null;
            }

            if (value instanceof java.util.Date) {
                return (T) new java.sql.Timestamp(((java.util.Date) value).getTime());
            }

            if (value instanceof BigDecimal) {
                // TypeUtils.longValue turns the BigDecimal into epoch milliseconds; for example,
                // 1500 gives a Timestamp 1.5 seconds after the epoch.
                return (T) new java.sql.Timestamp(TypeUtils.longValue((BigDecimal) value));
            }

            if (value instanceof Number) {
                return (T) new java.sql.Timestamp(((Number) value).longValue());
            }

            if (value instanceof String) {
                String strVal = (String) value;
                if (strVal.length() == 0) {
                    // An empty string means no value and maps to null instead of failing.
                    return null;
                }

                JSONScanner dateLexer = new JSONScanner(strVal, JSON.DEFAULT_PARSER_FEATURE);
                try {
                    // Text longer than 19 characters that has '-', ' ', ':' and '.' at the
                    // positions of "yyyy-MM-dd HH:mm:ss.fff" goes straight to Timestamp.valueOf,
                    // which keeps the fractional seconds. This only happens when the parser's date pattern
                    // is the same object as JSON.DEFFAULT_DATE_FORMAT and has a different length from the text.
                    if (strVal.length() > 19
                            && strVal.charAt(4) == '-'
                            && strVal.charAt(7) == '-'
                            && strVal.charAt(10) == ' '
                            && strVal.charAt(13) == ':'
                            && strVal.charAt(16) == ':'
                            && strVal.charAt(19) == '.'
                            && parser.getDateFomartPattern().length() != strVal.length()
                            && parser.getDateFomartPattern() == JSON.DEFFAULT_DATE_FORMAT) {
                        return (T) java.sql.Timestamp.valueOf(strVal);
                    }

                    // The scanner's calendar is read only when the scan reports a recognized
                    // ISO-8601 form.
                    if (dateLexer.scanISO8601DateIfMatch(false)) {
                        return (T) new java.sql.Timestamp(dateLexer.getCalendar().getTimeInMillis());
                    }

                    DateFormat dateFormat = parser.getDateFormat();
                    try {
                        java.util.Date date = dateFormat.parse(strVal);
                        return (T) new java.sql.Timestamp(date.getTime());
                    } catch (ParseException e) {
                        // fall back to a numeric value below
                    }

                    // Last resort: the text must be a whole number of milliseconds, so "1000"
                    // gives one second after the epoch. Any other text throws
                    // NumberFormatException out of cast, not JSONException.
                    long longVal = Long.parseLong(strVal);
                    return (T) new java.sql.Timestamp(longVal);
                } finally {
                    // Closing in finally releases the scanner on every exit from the try, whether
                    // by return or by exception.
                    dateLexer.close();
                }
            }

            throw new JSONException("parse error");
        }

        if (value == null) {
            return null;
        }

        if (value instanceof java.util.Date) {
            return (T) new java.sql.Date(((Date) value).getTime());
        }

        if (value instanceof BigDecimal) {
            return (T) new java.sql.Date(TypeUtils.longValue((BigDecimal) value));
        }

        if (value instanceof Number) {
            return (T) new java.sql.Date(((Number) value).longValue());
        }

        if (value instanceof String) {
            String strVal = (String) value;
            if (strVal.length() == 0) {
                return null;
            }

            JSONScanner dateLexer = new JSONScanner(strVal, JSON.DEFAULT_PARSER_FEATURE);
            try {
                // Unlike the Timestamp branch, this branch has no fractional-seconds shortcut and
                // uses the no-argument ISO scan.
                if (dateLexer.scanISO8601DateIfMatch()) {
                    return (T) new java.sql.Date(dateLexer.getCalendar().getTimeInMillis());
                }

                DateFormat dateFormat = parser.getDateFormat();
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

        // Booleans, maps and other non-date values end up here, with the value included in the
        // message.
        throw new JSONException("parse error : " + value);
    }
}
