/*
 * Checks under Robolectric that the installed package reports the build's version and that every R
 * resource id resolves back to its own type and field name.
 */
package ru.ixtania.mobile.sushiamarket4936;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void loadsPackageAndEveryIdOfR() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    // Joining code and name lets one assertion check both, e.g. code 3 with name "1.2" gives
    // "31.2".
    assertEquals(BuildConfig.VERSION_CODE + BuildConfig.VERSION_NAME, info.versionCode + info.versionName);
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        String name = app.getResources().getResourceName(field.getInt(null));
        // Resource names read "package:type/entry", so keeping the part after ':' and turning dots
        // into underscores should match the R field's "type/field".
        assertEquals(type.getSimpleName() + "/" + field.getName(), name.split(":")[1].replace('.', '_'));
      }
    }
  }
}
