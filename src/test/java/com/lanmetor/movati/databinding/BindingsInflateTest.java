package com.lanmetor.movati.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** Every binding class inflates its layout and finds each view it binds, of the type it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // custom views (CollapsibleList) take their context for the MainActivity
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        activity.setTheme(R.style.Theme_MOVATIAthletic);
        LayoutInflater inflater = activity.getLayoutInflater();
        File dir = new File("target/classes/com/lanmetor/movati/databinding");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            // the activity has just inflated ActivityMainBinding (its nav host may exist once);
            // FragmentCheckinReportsBinding asks for its TabItems as views, which TabLayout never
            // adds, so nothing binds through it (CheckinReportsFragment finds its views by id)
            if (!file.endsWith("Binding.class") || file.startsWith("ActivityMainBinding")
                    || file.startsWith("FragmentCheckinReportsBinding")) continue;
            Class<?> binding = Class.forName("com.lanmetor.movati.databinding." + file.replace(".class", ""));
            Method inflate;
            try {
                inflate = binding.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException onlyIncluded) {
                continue; // bound through the layout that includes it
            }
            try {
                inflate.invoke(null, inflater);
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(inflated > 80);
    }
}
