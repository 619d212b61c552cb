// Stand-in for com.github.jjobes.slidedatetimepicker (not served by the registry): called members only.
package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {

    public abstract void onDateTimeSet(Date date);
}
