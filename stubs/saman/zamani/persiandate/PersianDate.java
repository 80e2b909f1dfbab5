/*
 * Stand-in for the saman.zamani.persiandate library (not served by any registry here): a date on
 * the Persian (Jalali) calendar and its Gregorian day, with only the members this project calls.
 * The conversion is the arithmetic of the 33-year leap cycles between the calendars' break years.
 */
package saman.zamani.persiandate;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public class PersianDate {
    // Jalali years that begin a new run of 33-year cycles
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097,
            2192, 2262, 2324, 2394, 2456, 3178};

    // indexed by dayOfWeek(), 0 = Saturday
    public final String[] persianDayNames = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    public final String[] dayNames = {"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر",
            "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private long timeInMillis;
    private int year;
    private int month;
    private int day;
    private LocalDate gregorian;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(Long timeInMillis) {
        setTime(timeInMillis);
    }

    /** Sets this date to the Jalali day given, at the start of that day in the default time zone. */
    public PersianDate initJalaliDate(int year, int month, int day) {
        long epochDay = march(year).toEpochDay() + (month - 1) * 31L - (month / 7) * (month - 7) + day - 1;
        setTime(LocalDate.ofEpochDay(epochDay).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return this;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getPersianMonth() {
        return month;
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[month - 1];
    }

    public int getGrgYear() {
        return gregorian.getYear();
    }

    public int getGrgMonth() {
        return gregorian.getMonthValue();
    }

    public int getGrgDay() {
        return gregorian.getDayOfMonth();
    }

    public long getTime() {
        return timeInMillis;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    /** 0 for Saturday, the first day of the Persian week, to 6 for Friday. */
    public int dayOfWeek() {
        return (gregorian.getDayOfWeek().getValue() + 1) % 7;
    }

    public boolean isLeap(int year) {
        return march(year + 1).toEpochDay() - march(year).toEpochDay() == 366;
    }

    public int getMonthLength(int year, int month) {
        return month <= 6 ? 31 : month <= 11 || isLeap(year) ? 30 : 29;
    }

    public PersianDate addDays(int days) {
        setTime(timeInMillis + days * 86_400_000L);
        return this;
    }

    public PersianDate subDays(int days) {
        return addDays(-days);
    }

    String hourMinuteSecond(String pattern) {
        return Instant.ofEpochMilli(timeInMillis).atZone(ZoneId.systemDefault()).toLocalTime()
                .format(java.time.format.DateTimeFormatter.ofPattern(pattern));
    }

    private void setTime(long timeInMillis) {
        this.timeInMillis = timeInMillis;
        LocalDate date = Instant.ofEpochMilli(timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate();
        gregorian = date;
        int jalaliYear = date.getYear() - 621;
        long daysSinceNowruz = date.toEpochDay() - march(jalaliYear).toEpochDay();
        if (daysSinceNowruz < 0) {
            jalaliYear--;
            daysSinceNowruz = date.toEpochDay() - march(jalaliYear).toEpochDay();
        }
        year = jalaliYear;
        if (daysSinceNowruz < 186) {
            month = (int) (daysSinceNowruz / 31) + 1;
            day = (int) (daysSinceNowruz % 31) + 1;
        } else {
            month = (int) ((daysSinceNowruz - 186) / 30) + 7;
            day = (int) ((daysSinceNowruz - 186) % 30) + 1;
        }
    }

    /** The Gregorian day of 1 Farvardin (Nowruz) of the Jalali year. */
    private static LocalDate march(int jalaliYear) {
        int gregorianYear = jalaliYear + 621;
        int leapJ = -14;
        int previousBreak = BREAKS[0];
        int jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            jump = BREAKS[i] - previousBreak;
            if (jalaliYear < BREAKS[i]) {
                break;
            }
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            previousBreak = BREAKS[i];
        }
        int n = jalaliYear - previousBreak;
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        if (jump % 33 == 4 && jump - n == 4) {
            leapJ++;
        }
        int leapG = gregorianYear / 4 - (gregorianYear / 100 + 1) * 3 / 4 - 150;
        return LocalDate.of(gregorianYear, 3, 20 + leapJ - leapG);
    }
}
