// Stand-in for an astronomy library internal (a date in Julian millennia).
package gnss;

import java.util.Calendar;

public class AstroDate {
    public AstroDate(double value, boolean flag) {
    }

    public Calendar toCalendar() {
        return null;
    }
}
