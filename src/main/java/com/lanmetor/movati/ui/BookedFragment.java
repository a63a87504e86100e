/*
 * Shows the confirmation screen for the class whose details are being viewed, adds that class to
 * the user's schedule, and offers adding it to the device calendar or cancelling the booking.
 * onCreate caches the hosting MainActivity. onCreateView finds the matching class record, fills
 * the views and wires both buttons, and onViewCreated sets up the toolbar. Adding to the calendar
 * runs directly when both calendar permissions are held, otherwise after permissionsLauncher's
 * callback sees both granted. Cancelling sends a "remove" request and, on success or a 401, drops
 * the class from the schedule, leaves the screen and deletes matching calendar events.
 */
package com.lanmetor.movati.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiClassesData;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClassRecyclerItemPojo;
import com.lanmetor.movati.pojos.MovatiClassPojo;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class BookedFragment extends Fragment {
    /**
     * Set in onCreate and used by every later method, so it must be assigned before onCreateView
     * runs, which the fragment lifecycle ensures.
     */
    MainActivity mainActivity;
    ClassRecyclerItemPojo viewingDetailsOfClass;
    /**
     * Set in onCreateView to the first record in classPojos whose brief id equals the viewed class
     * ID, and removed from the user schedule when cancellation succeeds.
     */
    MovatiClassPojo classToCancel;
    /**
     * Passed to popOnDest to leave this screen, both from the back arrow and after a cancellation.
     */
    int currentDest = R.id.navigation_booked;
    /**
     * Receives the class ID parsed as a long when the calendar intent is built.
     */
    long eID = 0;

    public BookedFragment() { }

    /**
     * Puts the two strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2, and onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static BookedFragment newInstance(String param1, String param2) {
        BookedFragment fragment = new BookedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private String mParam1;
    private String mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_booked, container, false);
        // Bottom padding equal to the navigation bar height keeps the content from sitting under
        // it.
        view.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        viewingDetailsOfClass = mainActivity.getMovatiClassesData().getViewingClassDetailsOf();

        //Add the booked class to the user's schedule and remember it in case it gets cancelled
        for (MovatiClassPojo movatiClassPojo : mainActivity.getMovatiClassesData().classPojos)
            if (movatiClassPojo.data.brief.id.equals(viewingDetailsOfClass.getClassID())) {
                // The contains check keeps a second visit to this screen from adding the same
                // record to the schedule twice.
                if (!mainActivity.getMovatiClassesData().getUserSchedule().contains(movatiClassPojo))
                    mainActivity.getMovatiClassesData().getUserSchedule().add(movatiClassPojo);
                classToCancel = movatiClassPojo;
                break;
            }

        ((ImageView) view.findViewById(R.id.bookedCategoryIV)).setImageDrawable(AppCompatResources.getDrawable(mainActivity, viewingDetailsOfClass.getCategoryIcon()));
        ((TextView) view.findViewById(R.id.bookedClassNameTV)).setText(viewingDetailsOfClass.getTitle());
        ((TextView) view.findViewById(R.id.bookedLocationTV)).setText("Location - " + viewingDetailsOfClass.getStudioName());
        ((TextView) view.findViewById(R.id.bookedInstructorTV)).setText("with " + viewingDetailsOfClass.getInstructor());

        TextView dateTV = view.findViewById(R.id.bookedDateTV);
        // Three-letter month, two-digit day and four-digit year, using the default locale's month
        // names.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy");
        dateTV.setText(viewingDetailsOfClass.getDate().toLocalDate().format(formatter));

        ((TextView) view.findViewById(R.id.bookedTimeTV)).setText(viewingDetailsOfClass.getStartTime() + " (" + ZoneId.systemDefault().getDisplayName(TextStyle.SHORT,Locale.getDefault()) + ") / " + viewingDetailsOfClass.getLength());
        TextView ettiquetteTV = view.findViewById(R.id.bookedEttiquetteTV);
        // LinkMovementMethod makes links in the etiquette text respond to taps.
        ettiquetteTV.setMovementMethod(LinkMovementMethod.getInstance());

        Button addToCalander = view.findViewById(R.id.bookedCalendarButton);
        ProgressBar progressBar = view.findViewById(R.id.bookedPB);
        addToCalander.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Add to Calendar", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Booked Confirmation");
                // Both calendar permissions must be held. If either is missing, both are
                // requested, and the launcher's callback calls addToCalender only when both are
                // granted.
                if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED)
                    addToCalender();
                else
                    permissionsLauncher.launch(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
            }
        });

        Button cancelButton = view.findViewById(R.id.bookedCancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity).logSelectContent("Button", "Cancel", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Booked Confirmation");
                // Hides every action and shows the spinner while the request is in flight, so the
                // user cannot trigger a second cancel or add to the calendar mid-request.
                ettiquetteTV.setVisibility(View.GONE);
                addToCalander.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                // The "remove" action asks the server to cancel the booking for this class ID.
                mainActivity.getMovatiClassesData().BookAClassRequest(mainActivity, viewingDetailsOfClass.getClassID(), "remove", new MovatiClassesData.VolleyCallBack() {
                    @Override
                    public void onSuccess() {
                        // Updates the local schedule, closes the screen, and deletes the calendar
                        // entry only if permission is already held, without prompting.
                        mainActivity.getMovatiClassesData().getUserSchedule().remove(classToCancel);
                        mainActivity.popOnDest(currentDest);
                        if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED)
                            removeFromCalender();
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // Restores the hidden controls so the user can retry.
                        Toast.makeText(mainActivity, "Could not perform action! Check connection!", Toast.LENGTH_SHORT).show();
                        ettiquetteTV.setVisibility(View.VISIBLE);
                        addToCalander.setVisibility(View.VISIBLE);
                        cancelButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onErrorResponse(int statusCode, String m) {
                        //A 401 response is treated like a successful cancellation
                        if (statusCode == 401) {
                            // Runs the same steps as onSuccess.
                            mainActivity.getMovatiClassesData().getUserSchedule().remove(classToCancel);
                            mainActivity.popOnDest(currentDest);
                            if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED)
                                removeFromCalender();
                        } else {
                            // Any status other than 401 is handled like onFailure.
                            Toast.makeText(mainActivity, "Could not perform action! Check connection!", Toast.LENGTH_SHORT).show();
                            ettiquetteTV.setVisibility(View.VISIBLE);
                            addToCalander.setVisibility(View.VISIBLE);
                            cancelButton.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        // Both null checks guard the screen-view log, since the label is read from the current
        // destination.
        if (mainActivity.navController != null && mainActivity.navController.getCurrentDestination() != null)
            MyFirebaseAnalyticsService.getInstance(mainActivity).logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), this.getClass().getSimpleName());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar backBar = view.findViewById(R.id.mySubToolbar);
        backBar.setTitle("YOU'RE BOOKED!");

        //Offset the toolbar below the status bar
        FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) backBar.getLayoutParams();
        // The cast requires the toolbar's parent to be a FrameLayout, and the top margin equal to
        // the status bar height drops it below that bar.
        parms.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        backBar.setLayoutParams(parms);

        backBar.setTitleTextAppearance(mainActivity, R.style.BoldLargeTextStyle);
        backBar.setNavigationIcon(R.drawable.backarrow_with_bg_white);
        // The back arrow leaves through popOnDest, the same way a completed cancellation does.
        backBar.setNavigationOnClickListener(v-> mainActivity.popOnDest(currentDest));
    }

    /**
     * Returns early if any stored event ID string contains the class ID. contains is a substring
     * test, so a match anywhere inside an entry counts.
     */
    void addToCalender() {
        for (int ctr = 0; ctr < mainActivity.getLanmeTorUserData().getEventIDs().size(); ctr++){
            if (mainActivity.getLanmeTorUserData().getEventIDs().get(ctr).contains(viewingDetailsOfClass.getClassID())){
                return;
            }
        }
        try {
            // ACTION_EDIT with the event item type opens a calendar app's editor prefilled with
            // these extras, and the event is saved only if the user confirms there.
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            // Long.parseLong throws NumberFormatException for a non-numeric class ID, which the
            // catch below turns into a toast.
            intent.putExtra("_id", eID = Long.parseLong(viewingDetailsOfClass.getClassID()));
            // The class's local date-time is read in the device zone and converted to epoch
            // milliseconds, as the calendar extras expect.
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, Date.from(viewingDetailsOfClass.getDate().atZone(ZoneId.systemDefault()).toInstant()).getTime());
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, Date.from(viewingDetailsOfClass.getEndDate().atZone(ZoneId.systemDefault()).toInstant()).getTime());
            intent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, ZoneId.systemDefault().toString());
            intent.putExtra(CalendarContract.Events.TITLE, viewingDetailsOfClass.getTitle());
            intent.putExtra(CalendarContract.Events.HAS_ALARM, 1);
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, "MOVATI" + viewingDetailsOfClass.getLocation());
            // removeFromCalender reads the ID back from this "CLASS ID:<id>" description by taking
            // the text after the first colon.
            intent.putExtra(CalendarContract.Events.DESCRIPTION, "CLASS ID:" + viewingDetailsOfClass.getClassID());

            // If no app handles the intent, the ActivityNotFoundException is caught below.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mainActivity, "Sorry! There was a problem, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scans every event on the device, with a null projection returning all columns, and deletes
     * each one whose description yields this class ID. More than one match can be deleted.
     */
    void removeFromCalender() {
        try {
            ContentResolver cr = mainActivity.getContentResolver();
            Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
            while (cursor.moveToNext()) {
                String desc = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.DESCRIPTION));
                if (desc != null) {
                    String id = "";
                    try {
                        // For "CLASS ID:987" this gives "987". With no colon, indexOf returns -1,
                        // so the substring starts at 0 and the whole description is compared.
                        id = desc.substring(desc.indexOf(":")+1);
                    } catch (Exception e) {
                        id = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.DESCRIPTION));
                    }
                    if (id.equals(viewingDetailsOfClass.getClassID())) {
                        long eventID = 0;
                        // The row's _ID is appended to the events URI to address that single event
                        // for deletion.
                        eventID = cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID);
                        cr.delete(deleteUri, null, null);
                    }
                }
            }
            cursor.close();
        } catch (Exception e) {
            // Failures such as a SecurityException, or a null cursor from the query, are printed
            // and otherwise ignored.
            e.printStackTrace();
        }
    }

    /**
     * Registered in a field initializer so registration happens before the fragment is created,
     * which registerForActivityResult requires.
     */
    ActivityResultLauncher<String[]> permissionsLauncher = registerForActivityResult(new ActivityResultContracts. RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            // Boolean.TRUE.equals treats a missing key's null as not granted, so both permissions
            // must be explicitly true.
            if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_CALENDAR)) && Boolean.TRUE.equals(result.get(Manifest.permission.WRITE_CALENDAR)))
                addToCalender();
        }
    });
}
