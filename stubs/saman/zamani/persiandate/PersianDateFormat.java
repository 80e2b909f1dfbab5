/*
 * Stand-in for the saman.zamani.persiandate library (not served by any registry here): formats a
 * PersianDate with the library's pattern letters, only those of its default pattern "l j F Y H:i:s"
 * (weekday, day, month name, year, hour, minute, second).
 */
package saman.zamani.persiandate;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat() {
        this("l j F Y H:i:s");
    }

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder text = new StringBuilder();
        for (char letter : pattern.toCharArray()) {
            switch (letter) {
                case 'l': text.append(date.persianDayNames[date.dayOfWeek()]); break;
                case 'j': text.append(date.getDay()); break;
                case 'F': text.append(date.getPersianMonthName()); break;
                case 'Y': text.append(date.getYear()); break;
                case 'H': text.append(date.hourMinuteSecond("HH")); break;
                case 'i': text.append(date.hourMinuteSecond("mm")); break;
                case 's': text.append(date.hourMinuteSecond("ss")); break;
                // Any other letter is copied as it stands, so "d" and "m", which the library turns
                // into a two-digit day and month, print here as plain letters.
                default: text.append(letter);
            }
        }
        return text.toString();
    }
}
