/*
 * Builds the detail screen for the class held as the current selection in the main activity's
 * shared class data, and lets the user reserve or cancel it. onCreateView fills in the header, the
 * spots indicator, the times and the description, and matches the class ID against the user's
 * schedule to tell whether the class is already booked. For any token other than GUEST it also
 * wires the reserve, etiquette and cancel buttons, plus two static countdown timers that open
 * booking and close cancelling at fixed offsets before the start. Reserve and cancel send an "add"
 * or "remove" request through the shared data object, then navigate on success or restore the
 * buttons on failure; a completed cancel also deletes matching device calendar events. The
 * toolbar's refresh item refetches the class and repaints only the spots indicator, and the
 * calendar button either opens the system event editor or first asks for calendar permissions.
 */
package com.lanmetor.movati.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.CalendarContract;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.datasets.MovatiClassesData;
import com.lanmetor.movati.helpers.AnimatorHelper;
import com.lanmetor.movati.helpers.ConversionHelper;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;
import com.lanmetor.movati.pojos.ClassRecyclerItemPojo;
import com.lanmetor.movati.pojos.MovatiClassPojo;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ClassDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ClassDetailsFragment extends Fragment {

    /**
     * The class this screen shows, read from the shared class data when the view is built and
     * replaced after a successful refresh; every listener and timer reads it when it fires, not
     * when it was created.
     */
    ClassRecyclerItemPojo viewingDetailsOfClass;
    /**
     * Small spinner shown beside the spots indicator only while a toolbar refresh request is in
     * flight.
     */
    ProgressBar spotsLeftPB;
    /**
     * The coloured label that shows booked, open-spots, purchase or sign-up state; it is a field
     * so the refresh callback in onViewCreated can repaint it.
     */
    TextView spotsLeft;
    /**
     * Host activity, cast in onCreate; used for colours, navigation, shared class and user data,
     * and as the context for toasts and dialogs.
     */
    MainActivity mainActivity;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * The timers are static, so they outlive a single instance of this screen. Each new start
     * first cancels the previous timer, and leaving the screen (onDestroyView) cancels them so
     * their callbacks stop writing to views that are gone.
     */
    static CountDownTimer timeToBook;
    static CountDownTimer timeToCancel;
    /**
     * Time from now to the booking opening (start minus 73 hours) and to the cancel cutoff (start
     * minus 2 hours); both are recomputed on every timer tick rather than counted down.
     */
    Duration diff, diffCancel;
    /**
     * True when the class ID appears in the user's schedule; reset and recomputed in onCreateView
     * and after each refresh, because the field outlives a single view.
     */
    boolean booked = false;
    /**
     * The schedule entry that matches this class, removed from the in-memory schedule after a
     * cancel completes; it stays null when the class is not booked.
     */
    MovatiClassPojo classToCancel;
    /**
     * Navigation destination handed to the main activity's pop and navigate helpers so they act
     * relative to the booking screen.
     */
    int currentDest = R.id.navigation_book_a_class;
    /**
     * Receives the parsed class ID each time addToCalender builds an event intent.
     */
    long eID = 0;


    public ClassDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ClassDetailsFragment.
     */
    public static ClassDetailsFragment newInstance(String param1, String param2) {
        ClassDetailsFragment fragment = new ClassDetailsFragment();
        // The two strings are stored in the arguments bundle so onCreate can read them back after
        // the system recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Back press cancels both static timers before popping, so no tick fires against this screen
     * once it leaves the stack.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
        @Override
        public void handleOnBackPressed() {
            if (timeToBook != null) {
                timeToBook.cancel();
            }
            if (timeToCancel != null) {
                timeToCancel.cancel();
            }
            mainActivity.popOnDest(currentDest);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is started, and removes it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        // A ClassCastException is thrown here if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = (MainActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_class_details, container, false);

        // The bottom padding equals the navigation bar height reported by the main activity, so
        // the last buttons are not drawn under the bar.
        view.setPadding(0, 0, 0, mainActivity.getNavBarHeight());

        // Changing the appearance of the view to match the class clicked!
        viewingDetailsOfClass = mainActivity.getMovatiClassesData().getViewingClassDetailsOf();

        ImageView headerImage = view.findViewById(R.id.bookAClassHeaderIV);
        // The header image comes from the class's category icon resource.
        Drawable newImage = AppCompatResources.getDrawable(mainActivity, viewingDetailsOfClass.getCategoryIcon());
        headerImage.setImageDrawable(newImage);

        // Class Name and Studio
        TextView className = view.findViewById(R.id.bookAClassClassNameTV);
        className.setText(viewingDetailsOfClass.getTitle());
        // The title and the spots label slide in along the X axis, while the info block and the
        // button area rise along Y by 16 dp converted to pixels.
        AnimatorHelper.fadeIn(className, -250, 600, 400, AnimatorHelper.ANIMATION_FROM_X, 0);

        TextView classStudioName = view.findViewById(R.id.bookAClassClassStudioTV);
        classStudioName.setText(viewingDetailsOfClass.getStudioName());

        // Book State / Spot Indicator
        spotsLeft = view.findViewById(R.id.bookAClassSpotsLeftTV);
        AnimatorHelper.fadeIn(spotsLeft, 1000, 400, 400, AnimatorHelper.ANIMATION_FROM_X, 0);
        spotsLeftPB = view.findViewById(R.id.loadingSpotsPB);
        // The refresh spinner stays invisible rather than gone, so its space stays reserved and
        // the layout does not shift when a refresh starts.
        spotsLeftPB.setVisibility(View.INVISIBLE);

        // Class Info
        LinearLayout classInfoLL = view.findViewById(R.id.bookAClassInfoLL);
        AnimatorHelper.fadeIn(classInfoLL, ConversionHelper.dpToPixelValue(mainActivity, 16), 400, 0, AnimatorHelper.ANIMATION_FROM_Y, 0);

        // Calender and book/cancel buttons
        ConstraintLayout calenderAndButtons = view.findViewById(R.id.bookAClassButtonsCL);
        AnimatorHelper.fadeIn(calenderAndButtons, ConversionHelper.dpToPixelValue(mainActivity, 16), 400, 0, AnimatorHelper.ANIMATION_FROM_Y, 0);


        // Reset first, because a fragment returning from the back stack keeps its old value; the
        // loop stops at the first schedule entry whose ID equals the class ID.
        booked = false;
        for (MovatiClassPojo pojo : mainActivity.getMovatiClassesData().getUserSchedule()) {
            System.out.println("BOOKED ID: " + pojo.data.brief.id);
            System.out.println("CLASS ID: " + viewingDetailsOfClass.getClassID());
            if (pojo.data.brief.id.equals(viewingDetailsOfClass.getClassID())) {
                booked = true;
                break;
            }
        }

        // Three indicator states: a booked class shows "BOOKED - " plus its spots text on blue; a
        // reservable class shows its spots text on its own booked-state colour; any other class
        // shows "Purchase Required" when the title holds "$", otherwise "Sign-Up Required", both
        // on red.
        if (booked) {

            String booked_spots = "BOOKED - " + viewingDetailsOfClass.getSpotsLeft();

            spotsLeft.setBackgroundColor(mainActivity.getColor(R.color.movati_blue));
            spotsLeft.setTextColor(Color.WHITE);
            spotsLeft.setText(booked_spots);

            // The calendar button gets a listener only when the class is booked, so for any other
            // class tapping it does nothing.
            Button addToCalender = view.findViewById(R.id.bookAClassAddToCalenderButton);
            addToCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MyFirebaseAnalyticsService.getInstance(mainActivity)
                            .logSelectContent("Button", "Add to Calendar", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Booked Confirmation");

                    // Both read and write calendar permissions must already be granted to add the
                    // event directly; otherwise both are requested together and the launcher's
                    // callback adds the event only if both come back granted.
                    if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_CALENDAR) ==
                            PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_CALENDAR) ==
                            PackageManager.PERMISSION_GRANTED) {
                        // You can use the API that requires the permission

                        addToCalender();

                    } else {
                        // You can directly ask for the permission.
                        permissionsLauncher.launch(new String[]{
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR});
                    }
                }
            });


        } else if (viewingDetailsOfClass.isReservable()) {

            spotsLeft.setText(viewingDetailsOfClass.getSpotsLeft());
            spotsLeft.setBackgroundColor(mainActivity.getColor(viewingDetailsOfClass.getBookedState()));
            // The yellow state gets black text and every other state colour gets white, so the
            // label stays readable.
            if (viewingDetailsOfClass.getBookedState() == R.color.booked_yellow)
                spotsLeft.setTextColor(Color.BLACK);
            else
                spotsLeft.setTextColor(Color.WHITE);

        } else {
            if (viewingDetailsOfClass.getTitle().contains("$")) {
                spotsLeft.setText("Purchase Required");
                spotsLeft.setBackgroundColor(mainActivity.getColor(R.color.booked_red));
                spotsLeft.setTextColor(Color.WHITE);
            } else {
                spotsLeft.setText("Sign-Up Required");
                spotsLeft.setBackgroundColor(mainActivity.getColor(R.color.booked_red));
                spotsLeft.setTextColor(Color.WHITE);
            }

        }

        // Instructor
        TextView classInstructor = view.findViewById(R.id.bookAClassInstructorTV);
        classInstructor.setText(viewingDetailsOfClass.getInstructor());

        // Duration
        TextView classDuration = view.findViewById(R.id.bookAClassDurationTV);
        classDuration.setText(viewingDetailsOfClass.getLength());

        // start-end time

        TextView startEndTime = view.findViewById(R.id.bookAClassStartEndTV);
        // Appends the short display name of the device's default time zone, because the start and
        // end times are shown in local time.
        startEndTime.setText(viewingDetailsOfClass.getStartTime() + " - " + viewingDetailsOfClass.getEndTime() + " (" + ZoneId.systemDefault().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + ")");

        // box
        TextView dayOfWeek = view.findViewById(R.id.bookAClass_dayOfWeekTV);
        // Standalone short day name followed by a period, for the calendar box.
        dayOfWeek.setText(viewingDetailsOfClass.getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault()) + ".");

        TextView dayOfMonth = view.findViewById(R.id.bookAClass_dayOfMonthTV);

        // Zero-pads single-digit days so the box always shows two digits: the 7th becomes "07",
        // while the 15th stays "15".
        String day = String.valueOf(viewingDetailsOfClass.getDate().getDayOfMonth());
        if (Integer.parseInt(day) < 10) {
            day = "0" + viewingDetailsOfClass.getDate().getDayOfMonth();
        }
        dayOfMonth.setText(day);

        // Description
        TextView description = view.findViewById(R.id.bookAClassDescTV);

        // The description is HTML and is rendered in compact mode, so its tags become styled text
        // instead of literal markup.
        description.setText(Html.fromHtml(viewingDetailsOfClass.getDesc(), Html.FROM_HTML_MODE_COMPACT));
        // user status
        TextView userGuestLoginStatus = view.findViewById(R.id.bookAClassAvailableTV);

        // Action Buttons

        Button reserveButton = view.findViewById(R.id.bookAClassReserveButton);
        Button ettiquetteButton = view.findViewById(R.id.bookAClassEttiquetteButton);
        Button cancelButton = view.findViewById(R.id.bookAClassCancelButton);
        // Spinner shown in place of the reserve or cancel button while a booking request runs;
        // final because the request callbacks capture it.
        final ProgressBar bookingProgressPB = view.findViewById(R.id.bookAClassPB);
        // Guests cannot book; members get reserve/cancel buttons with countdowns
        // to when booking opens (73 hours before) and when cancelling closes (2 hours before).

        if (!mainActivity.getLanmeTorUserData().getToken().equals("GUEST")) {

            // This scan also records the matching schedule entry for cancelling and swaps the
            // reserve button for the cancel button; with no break, if the schedule holds the ID
            // more than once, the last match is the one kept.
            for (int i = 0; i < mainActivity.getMovatiClassesData().getUserSchedule().size(); i++) {
                if (mainActivity.getMovatiClassesData().getUserSchedule().get(i).data.brief.id.equals(viewingDetailsOfClass.getClassID())) {

                    classToCancel = mainActivity.getMovatiClassesData().getUserSchedule().get(i);
                    reserveButton.setVisibility(View.INVISIBLE);
                    reserveButton.setEnabled(false);
                    cancelButton.setVisibility(View.VISIBLE);
                    booked = true;
                }
            }

            // Check extra fee

            TextView extraFeeTV = view.findViewById(R.id.bookAClassExtraFeeTV);

            // A "$" in the title marks a paid class, the same marker that selects the "Purchase
            // Required" label above.
            if (viewingDetailsOfClass.getTitle().contains("$")) {
                extraFeeTV.setVisibility(View.VISIBLE);
            } else {
                extraFeeTV.setVisibility(View.GONE);
            }

            // RESERVE FRAGMENT ACTIONS
            diffCancel = Duration.between(LocalDateTime.now(), viewingDetailsOfClass.getDate().minusHours(2));
            // Example: a class starting at 18:00 on a Friday opens for booking at 17:00 on Tuesday
            // (73 hours earlier) and stops accepting cancellations at 16:00 on Friday.
            diff = Duration.between(LocalDateTime.now(), viewingDetailsOfClass.getDate().minusHours(73));

            // toHours truncates toward zero, so for the first hour after booking opens the value
            // is 0, not negative, and the countdown branch runs. That timer gets a non-positive
            // length, finishes at once, and its onFinish enables the button when the class can be
            // booked.
            if (diff.toHours() < 0) { // Less than 73 hours before the class, so booking is open


                // Blue is applied first, then overridden to gray and disabled when the class is
                // full (red state), has "CANCELED" in its title, or is not reservable.
                reserveButton.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getColor(R.color.movati_blue)));
                if (!(viewingDetailsOfClass.getBookedState() == R.color.booked_red) && !viewingDetailsOfClass.getTitle().contains("CANCELED") && viewingDetailsOfClass.isReservable()) {
                    reserveButton.setEnabled(true);
                } else {
                    reserveButton.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getColor(R.color.movati_gray)));
                    reserveButton.setEnabled(false);
                }

                // Status text priority: cancelled, then not bookable in the app; an unbooked
                // reservable class hides the line so the enabled button stands alone.
                if (viewingDetailsOfClass.getTitle().contains("CANCELED")) {
                    userGuestLoginStatus.setText("Class has been cancelled.");
                } else if (!viewingDetailsOfClass.isReservable()) {
                    userGuestLoginStatus.setText("This class may not be booked in app.");
                } else {
                    if (!booked) {
                        userGuestLoginStatus.setVisibility(View.GONE);
                        System.out.println("Gone!");
                    }
                }


            } else {

                // Booking is not open yet, so the button stays gray and disabled until the
                // countdown below finishes.
                reserveButton.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getColor(R.color.movati_gray)));
                reserveButton.setEnabled(false);
                diff = Duration.between(LocalDateTime.now(), viewingDetailsOfClass.getDate().minusHours(73));

                // The timer is static, so any timer left by an earlier instance is cancelled
                // before it is replaced; otherwise two timers would write to the same views.
                if (timeToBook != null) {
                    timeToBook.cancel();
                }
                // Runs for the full time until booking opens and ticks once per second.
                timeToBook = new CountDownTimer(diff.toMillis(), 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {
                            // The remaining time is recomputed from the clock instead of
                            // millisUntilFinished, so the text tracks real time even if ticks are
                            // delayed.
                            diff = Duration.between(LocalDateTime.now(), viewingDetailsOfClass.getDate().minusHours(73));
                            // millis holds the leftover seconds (0 to 59), minutes the leftover
                            // minutes, hours the whole hours, and days the whole days from those
                            // hours.
                            long millis = diff.getSeconds() % 60;
                            long minutes = diff.getSeconds() % 3600 / 60;
                            long hours = diff.getSeconds() / 3600;
                            long days = hours / 24;

                            // Over 24 hours shows whole days: 90,000 s gives 25 hours and "1 Day",
                            // while 200,000 s gives 55 hours and "2 Days"; otherwise a clock such
                            // as 3,725 s gives "01Hrs : 02Min : 05Sec". Exactly 24 hours still
                            // shows the clock form.
                            String timeForButton = "Booking Available in " + (hours > 24 ? (days >= 2 ? String.format(Locale.CANADA, "%d Days", days) : String.format(Locale.CANADA, "%d Day", days)) : String.format(Locale.CANADA, "%02dHrs : %02dMin : %02dSec", hours, minutes, millis));

                            // A cancelled or non-reservable class shows its reason instead of the
                            // countdown.
                            if (viewingDetailsOfClass.getTitle().contains("CANCELED")) {
                                userGuestLoginStatus.setText("Class has been cancelled.");
                            } else if (!viewingDetailsOfClass.isReservable()) {
                                userGuestLoginStatus.setText("This class may not be booked in app.");
                            } else {
                                userGuestLoginStatus.setText(timeForButton);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    public void onFinish() {
                        try {
                            // The button is enabled only if, at that moment, the class is not
                            // cancelled, not full and still reservable; otherwise it stays gray
                            // without a toast.
                            if (!(viewingDetailsOfClass.getTitle().contains("CANCELED")) && !(viewingDetailsOfClass.getBookedState() == R.color.booked_red) && viewingDetailsOfClass.isReservable()) {
                                Toast.makeText(mainActivity, "Ready to book!", Toast.LENGTH_SHORT).show();
                                reserveButton.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getColor(R.color.movati_blue)));
                                reserveButton.setEnabled(true);
                                if (!booked) {
                                    userGuestLoginStatus.setVisibility(View.GONE);
                                    System.out.println("Gone!");
                                }
                            }

                            timeToBook.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
            // BOOK FRAGMENT SPECIFIC CODE

            reserveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Haptic feedback is given before anything else, so the tap is felt even when
                    // the dialog takes a moment to appear.
                    reserveButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                    MyFirebaseAnalyticsService.getInstance(mainActivity)
                            .logSelectContent("Button", "Book Class", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Details Footer");

                    // This preference is cleared by the dialog's do-not-show checkbox and saved
                    // through storeRPData.
                    if (mainActivity.getLanmeTorUserData().shouldShowBookingWarning()) {
                        AlertDialog dialogBuilder = new AlertDialog.Builder(mainActivity).create();
                        View doYouWantToBookThisAction = inflater.inflate(R.layout.dialog_book_confirmation, null);
                        // The window background is made transparent so only the inflated layout's
                        // own shape shows.
                        dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Back press and outside touches cannot close the dialog; only its confirm
                        // and dismiss buttons do.
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setCanceledOnTouchOutside(false);


                        TextView instructDesc = doYouWantToBookThisAction.findViewById(R.id.dialogBookConfirmClassDescTV);

                        // Builds HTML for the title, the time range with zone, the full weekday,
                        // month and day, and the location, each in bold on its own line.
                        String dialogContent = "You are about to book<br><b>" + viewingDetailsOfClass.getTitle() + "</b>" + "<br>from <b>" + viewingDetailsOfClass.getStartTime() + " - " + viewingDetailsOfClass.getEndTime() + " (" + ZoneId.systemDefault().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + ")" + "</b>" + "<br>on <b>" + viewingDetailsOfClass.getDate().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()) + ", " + viewingDetailsOfClass.getDate().getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + viewingDetailsOfClass.getDate().getDayOfMonth() + "</b>" + "<br>at <b>MOVATI " + viewingDetailsOfClass.getLocation() + "</b>";

                        instructDesc.setText(Html.fromHtml(dialogContent, Html.FROM_HTML_MODE_COMPACT));

                        TextView dialogContentTV = doYouWantToBookThisAction.findViewById(R.id.dialogBookConfirmContentTV);
                        // LinkMovementMethod makes any links in the dialog's content text
                        // tappable.
                        dialogContentTV.setMovementMethod(LinkMovementMethod.getInstance());

                        CheckBox shouldShowAgain = doYouWantToBookThisAction.findViewById(R.id.dialogBookConfirmDoNotShowCB);

                        Button confirmButton = doYouWantToBookThisAction.findViewById(R.id.dialogBookConfirmButton);
                        confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The reserve and etiquette buttons are hidden and the spinner
                                // shown, so the booking cannot be sent twice while the request is
                                // in flight.
                                dialogBuilder.dismiss();
                                reserveButton.setVisibility(View.GONE);
                                ettiquetteButton.setVisibility(View.GONE);
                                bookingProgressPB.setVisibility(View.VISIBLE);

                                // The checkbox only changes the stored preference when the booking
                                // is confirmed; dismissing the dialog ignores it.
                                if (shouldShowAgain.isChecked()) {
                                    MyFirebaseAnalyticsService.getInstance(mainActivity)
                                            .logSelectContent("Toggle", "Do Not Show Again", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Details Confirm Booking");

                                    mainActivity.getLanmeTorUserData().setShowBookingWarning(false);
                                    mainActivity.getLanmeTorUserData().storeRPData();
                                }

                                // Sends an "add" request for this class ID; success moves to the
                                // booked-class route, while any failure restores the buttons and
                                // hides the spinner.
                                mainActivity.getMovatiClassesData().BookAClassRequest(mainActivity, viewingDetailsOfClass.getClassID(), "add", new MovatiClassesData.VolleyCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        mainActivity.navigateOnDest(currentDest, R.id.route_booked_class);
                                    }

                                    @Override
                                    public void onFailure(int errorCode) {
                                        Toast.makeText(mainActivity, "Could not perform action! Check connection!", Toast.LENGTH_SHORT).show();
                                        reserveButton.setVisibility(View.VISIBLE);
                                        ettiquetteButton.setVisibility(View.VISIBLE);
                                        bookingProgressPB.setVisibility(View.GONE);
                                    }

                                    // In this dialog path every error response, 401 included, is
                                    // shown in a non-cancelable dialog titled with the error code
                                    // and holding the server's message.
                                    @Override
                                    public void onErrorResponse(int errorCode, String errorMsg) {

                                        AlertDialog dialogBuilder2 = new AlertDialog.Builder(mainActivity).create();
                                        View errorDialog = inflater.inflate(R.layout.dialog_generic_with_close, null);

                                        dialogBuilder2.setCancelable(false);
                                        dialogBuilder2.setCanceledOnTouchOutside(false);

                                        TextView dialogTitle = errorDialog.findViewById(R.id.dialogTitleTV);
                                        dialogTitle.setText("Error " + String.valueOf(errorCode));
                                        TextView dialogContent = errorDialog.findViewById(R.id.dialogContentTV);
                                        dialogContent.setText(errorMsg);

                                        Button close = errorDialog.findViewById(R.id.dialogCloseButton);
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialogBuilder2.dismiss();
                                            }
                                        });

                                        reserveButton.setVisibility(View.VISIBLE);
                                        ettiquetteButton.setVisibility(View.VISIBLE);
                                        bookingProgressPB.setVisibility(View.GONE);

                                        // The view is attached and the dialog shown only after the
                                        // buttons are restored, so the dialog appears over the
                                        // reserve screen in its normal state.
                                        dialogBuilder2.setView(errorDialog);
                                        dialogBuilder2.show();
                                    }
                                });
                            }
                        });

                        Button dismissButton = doYouWantToBookThisAction.findViewById(R.id.dialogBookConfirmCancelButton);
                        dismissButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismiss just closes the dialog; no request is sent and the
                                // buttons are left untouched.
                                dialogBuilder.dismiss();
                                dismissButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                            }
                        });
                        dialogBuilder.setView(doYouWantToBookThisAction);
                        dialogBuilder.show();

                    } else {

                        // With the warning turned off, the request goes out straight away with the
                        // same hide-and-spin handling as the confirm button.
                        reserveButton.setVisibility(View.GONE);
                        ettiquetteButton.setVisibility(View.GONE);
                        bookingProgressPB.setVisibility(View.VISIBLE);

                        mainActivity.getMovatiClassesData().BookAClassRequest(mainActivity, viewingDetailsOfClass.getClassID(), "add", new MovatiClassesData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {
                                mainActivity.navigateOnDest(currentDest, R.id.route_booked_class);
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                Toast.makeText(mainActivity, "Could not perform action! Check connection!", Toast.LENGTH_SHORT).show();
                                reserveButton.setVisibility(View.VISIBLE);
                                ettiquetteButton.setVisibility(View.VISIBLE);
                                bookingProgressPB.setVisibility(View.GONE);
                            }

                            @Override
                            public void onErrorResponse(int errorCode, String errorMsg) {


                                // Unlike the dialog path, a 401 response here navigates to the
                                // booked-class route just as success does; any other error shows
                                // the message in a toast and restores the buttons.
                                if (errorCode == 401) {
                                    mainActivity.navigateOnDest(currentDest, R.id.route_booked_class);
                                } else {
                                    Toast.makeText(mainActivity, errorMsg, Toast.LENGTH_SHORT).show();
                                    reserveButton.setVisibility(View.VISIBLE);
                                    ettiquetteButton.setVisibility(View.VISIBLE);
                                    bookingProgressPB.setVisibility(View.GONE);
                                }

                            }
                        });
                    }

                }
            });

            // Opens the registration terms page in a Custom Tab over the app.
            ettiquetteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    MyFirebaseAnalyticsService.getInstance(mainActivity)
                            .logSelectContent("Text Link", "Booking Ettiquette", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Details Footer");

                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.launchUrl(mainActivity, Uri.parse("https://movatiathletic.com/registration-terms.php"));
                }
            });

            // Cancel button state depending on how close the class is

            Duration generic = Duration.between(LocalDateTime.now(), viewingDetailsOfClass.getDate());
            // Uses the time to the class start: under two whole hours (toHours truncates) the
            // cancel button is disabled and the status line hidden; otherwise a booked class gets
            // a red, enabled cancel button and a visible status line for the cancel countdown.
            if (generic.toHours() < 2) {
                cancelButton.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getColor(R.color.movati_gray)));
                cancelButton.setEnabled(false);
                userGuestLoginStatus.setVisibility(View.GONE);
                System.out.println("Gone!");
            } else if (booked) {
                cancelButton.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getColor(R.color.booked_red)));
                cancelButton.setEnabled(true);
                userGuestLoginStatus.setVisibility(View.VISIBLE);
                System.out.println("Visible!");
            }

            // If cancel class in future

            if (diffCancel.toHours() < 0) { // Less than 2 hours before the class, so cancelling is closed.
                cancelButton.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getColor(R.color.movati_gray)));
                cancelButton.setEnabled(false);
                if (booked) {
                    userGuestLoginStatus.setVisibility(View.GONE);
                    System.out.println("Gone!");
                }


            } else {
                if (booked)
                    cancelButton.setEnabled(true);

                // Recomputed just before the timer starts, so its length counts from the moment of
                // starting.
                diffCancel = Duration.between(LocalDateTime.now(), viewingDetailsOfClass.getDate().minusHours(2));
                // Cancels a cancel timer left by an earlier instance before replacing the static
                // field.
                if (timeToCancel != null) {
                    timeToCancel.cancel();
                }
                // The callbacks use this local reference to the cancel button.
                Button finalCancelButton = cancelButton;
                timeToCancel = new CountDownTimer(diffCancel.toMillis(), 1000) {
                    public void onTick(long millisUntilFinished) {
                        try {
                            diffCancel = Duration.between(LocalDateTime.now(), viewingDetailsOfClass.getDate().minusHours(2));
                            long millis = diffCancel.getSeconds() % 60;
                            long minutes = diffCancel.getSeconds() % 3600 / 60;
                            long hours = diffCancel.getSeconds() / 3600;
                            long days = hours / 24;
                            // Same format as the booking countdown, prefixed "Cancel For"; the
                            // status line only shows it when the class is booked.
                            String timeForButton = "Cancel For " + (hours > 24 ? (days >= 2 ? String.format(Locale.CANADA, "%d Days", days) : String.format(Locale.CANADA, "%d Day", days)) : String.format(Locale.CANADA, "%02dHrs : %02dMin : %02dSec", hours, minutes, millis));
                            if (booked) {
                                userGuestLoginStatus.setText(timeForButton);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    public void onFinish() {
                        try {
                            // Once the cutoff passes, a class whose title holds "CANCELED" is left
                            // as is; any other class gets a toast and a gray, disabled cancel
                            // button, and a booked class also loses its status line.
                            if (!(viewingDetailsOfClass.getTitle().contains("CANCELED"))) {
                                Toast.makeText(mainActivity, "Can no longer cancel!", Toast.LENGTH_SHORT).show();
                                finalCancelButton.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getColor(R.color.movati_gray)));
                                finalCancelButton.setEnabled(false);
                                if (booked) {
                                    userGuestLoginStatus.setVisibility(View.GONE);
                                    System.out.println("Gone!");
                                }
                            }

                            timeToCancel.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }


            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Mirrors the reserve flow: a confirmation dialog unless the user has turned
                    // it off, then a "remove" request.
                    if (mainActivity.getLanmeTorUserData().shouldShowCancelWarning()) {
                        AlertDialog dialogBuilder = new AlertDialog.Builder(mainActivity).create();
                        View cancelClassConfirmation = inflater.inflate(R.layout.dialog_cancel_confirmation, null);

                        dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setCanceledOnTouchOutside(false);

                        CheckBox shouldShowAgain = (cancelClassConfirmation).findViewById(R.id.dialogBookCancelDoNotShowCB);

                        Button dialogConfirm = (cancelClassConfirmation).findViewById(R.id.dialogBookCancelButton);
                        dialogConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                MyFirebaseAnalyticsService.getInstance(mainActivity)
                                        .logSelectContent("Button", "Book", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Details Confirm Booking");


                                if (shouldShowAgain.isChecked()) {
                                    MyFirebaseAnalyticsService.getInstance(mainActivity)
                                            .logSelectContent("Toggle", "Do Not Show Again", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Details Confirm Booking");
                                    mainActivity.getLanmeTorUserData().setShowCancelWarning(false);
                                    mainActivity.getLanmeTorUserData().storeRPData();
                                }

                                // The status line is hidden along with the buttons, so the cancel
                                // countdown disappears while the request runs.
                                cancelButton.setVisibility(View.GONE);
                                ettiquetteButton.setVisibility(View.GONE);
                                userGuestLoginStatus.setVisibility(View.GONE);
                                bookingProgressPB.setVisibility(View.VISIBLE);

                                // Sends a "remove" request; on success the class is deleted from
                                // the device calendar and from the in-memory schedule before the
                                // screen pops back.
                                mainActivity.getMovatiClassesData().BookAClassRequest(mainActivity, viewingDetailsOfClass.getClassID(), "remove", new MovatiClassesData.VolleyCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        removeFromCalender();
                                        mainActivity.getMovatiClassesData().getUserSchedule().remove(classToCancel);
                                        mainActivity.popOnDest(currentDest);
                                    }

                                    @Override
                                    public void onFailure(int errorCode) {
                                        Toast.makeText(mainActivity, "Could not perform action! Check connection!", Toast.LENGTH_SHORT).show();
                                        cancelButton.setVisibility(View.VISIBLE);
                                        ettiquetteButton.setVisibility(View.VISIBLE);
                                        bookingProgressPB.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onErrorResponse(int errorCode, String errorMsg) {
                                        // A 401 is handled like success: calendar events and the
                                        // schedule entry are removed and the screen pops; other
                                        // errors show a toast and restore the buttons.
                                        if (errorCode == 401) {
                                            removeFromCalender();
                                            mainActivity.getMovatiClassesData().getUserSchedule().remove(classToCancel);
                                            mainActivity.popOnDest(currentDest);
                                        } else {
                                            Toast.makeText(mainActivity, errorMsg, Toast.LENGTH_SHORT).show();
                                            cancelButton.setVisibility(View.VISIBLE);
                                            ettiquetteButton.setVisibility(View.VISIBLE);
                                            bookingProgressPB.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                // The dialog closes right after the request is queued; its result
                                // arrives later through the callbacks.
                                dialogBuilder.dismiss();
                            }
                        });

                        Button dialogCancel = (cancelClassConfirmation).findViewById(R.id.dialogBookCancelCancelButton);
                        dialogCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyFirebaseAnalyticsService.getInstance(mainActivity)
                                        .logSelectContent("Button", "Cancel", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Details Confirm Booking");
                                dialogBuilder.dismiss();

                            }
                        });
                        dialogBuilder.setView(cancelClassConfirmation);
                        dialogBuilder.show();

                    } else {

                        MyFirebaseAnalyticsService.getInstance(mainActivity)
                                .logSelectContent("Button", "Book", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Details Confirm Booking");

                        // Without the dialog the buttons are hidden and the spinner shown, but the
                        // status line stays visible.
                        cancelButton.setVisibility(View.GONE);
                        ettiquetteButton.setVisibility(View.GONE);
                        bookingProgressPB.setVisibility(View.VISIBLE);

                        mainActivity.getMovatiClassesData().BookAClassRequest(mainActivity, viewingDetailsOfClass.getClassID(), "remove", new MovatiClassesData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {
                                removeFromCalender();
                                mainActivity.getMovatiClassesData().getUserSchedule().remove(classToCancel);
                                mainActivity.popOnDest(currentDest);
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                Toast.makeText(mainActivity, "Could not perform action! Check connection!", Toast.LENGTH_SHORT).show();
                                cancelButton.setVisibility(View.VISIBLE);
                                ettiquetteButton.setVisibility(View.VISIBLE);
                                bookingProgressPB.setVisibility(View.GONE);
                            }

                            @Override
                            public void onErrorResponse(int errorCode, String errorMsg) {
                                // Same 401 handling as the dialog path: it is treated as a
                                // completed cancel.
                                if (errorCode == 401) {
                                    removeFromCalender();
                                    mainActivity.getMovatiClassesData().getUserSchedule().remove(classToCancel);
                                    mainActivity.popOnDest(currentDest);
                                } else {
                                    Toast.makeText(mainActivity, errorMsg, Toast.LENGTH_SHORT).show();
                                    cancelButton.setVisibility(View.VISIBLE);
                                    ettiquetteButton.setVisibility(View.VISIBLE);
                                    bookingProgressPB.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                }
            });
        } else {

            // Guests see a gray, disabled reserve button, no etiquette link, and an invitation to
            // join in place of the status text.
            reserveButton.setBackgroundTintList(ColorStateList.valueOf(mainActivity.getColor(R.color.movati_gray)));
            reserveButton.setEnabled(false);
            ettiquetteButton.setVisibility(View.GONE);
            userGuestLoginStatus.setText("Join now to book classes!");
        }


        // The screen view is logged only when the nav controller and its current destination both
        // exist, since the label comes from that destination.
        if (mainActivity.navController != null && mainActivity.navController.getCurrentDestination() != null) {
            MyFirebaseAnalyticsService.getInstance(mainActivity)
                    .logScreenView(mainActivity.navController.getCurrentDestination().getLabel().toString(), getClass().getSimpleName());
        }

        return view;
    }

    /**
     * Permissions Launcher.
     */

    ActivityResultLauncher<String[]> permissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                // Registered as a field initializer, so it exists before the fragment is created,
                // as the activity-result API requires.
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    // Boolean.TRUE.equals treats a missing or null entry as denied; the event is
                    // added only if both calendar permissions were granted.
                    if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_CALENDAR)) && Boolean.TRUE.equals(result.get(Manifest.permission.WRITE_CALENDAR))) {
                        addToCalender();
                    }
                }
            });

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar overlays the header, so its top margin is set to the status bar height to
        // keep its icons below the status bar.
        Toolbar myToolbar = view.findViewById(R.id.mySubToolbar);
        myToolbar.setNavigationIcon(R.drawable.backarrow_with_bg_white);

        // The cast assumes the toolbar sits directly in a FrameLayout; any other parent throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) myToolbar.getLayoutParams();
        layoutParams.setMargins(0, mainActivity.getStatusBarHeight(), 0, 0);
        myToolbar.setLayoutParams(layoutParams);
        myToolbar.setOnMenuItemClickListener(
                menuItem -> {
                    // Only the refresh item does anything, and every item click returns true, so
                    // the toolbar treats each click as handled.
                    if (menuItem.getItemId() == R.id.menuclassDetailsRefresh) {

                        spotsLeftPB.setVisibility(View.VISIBLE);
                        myToolbar.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                        // Refetches this class by ID; on success the selected class is re-read
                        // from the shared data, and on either kind of failure only the spinner is
                        // hidden.
                        mainActivity.getMovatiClassesData().FetchIndividualData(mainActivity, viewingDetailsOfClass.getClassID(), new MovatiClassesData.VolleyCallBack() {
                            @Override
                            public void onSuccess() {
                                // Replaces the field so that later button taps, timer ticks and
                                // calendar actions use the refreshed class.
                                viewingDetailsOfClass = mainActivity.getMovatiClassesData().getViewingClassDetailsOf();
                                spotsLeftPB.setVisibility(View.INVISIBLE);

                                MyFirebaseAnalyticsService.getInstance(mainActivity)
                                        .logSelectContent("Button", "Refresh", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Details Top Bar");

                                // Update the spots left indicator with the refreshed data
                                booked = false;
                                // Repeats the booked check and the three-state indicator logic
                                // from onCreateView; buttons, status text and timers are not
                                // re-evaluated here.
                                for (MovatiClassPojo pojo : mainActivity.getMovatiClassesData().getUserSchedule()) {
                                    System.out.println("BOOKED ID: " + pojo.data.brief.id);
                                    System.out.println("CLASS ID: " + viewingDetailsOfClass.getClassID());
                                    if (pojo.data.brief.id.equals(viewingDetailsOfClass.getClassID())) {
                                        booked = true;
                                        break;
                                    }
                                }

                                if (booked) {

                                    String booked_spots = "BOOKED - " + viewingDetailsOfClass.getSpotsLeft();
                                    spotsLeft.setBackgroundColor(mainActivity.getColor(R.color.movati_blue));
                                    spotsLeft.setTextColor(Color.WHITE);
                                    spotsLeft.setText(booked_spots);


                                } else if (viewingDetailsOfClass.isReservable()) {

                                    spotsLeft.setText(viewingDetailsOfClass.getSpotsLeft());
                                    spotsLeft.setBackgroundColor(mainActivity.getColor(viewingDetailsOfClass.getBookedState()));
                                    if (viewingDetailsOfClass.getBookedState() == R.color.booked_yellow)
                                        spotsLeft.setTextColor(Color.BLACK);
                                    else
                                        spotsLeft.setTextColor(Color.WHITE);
                                } else {
                                    if (viewingDetailsOfClass.getTitle().contains("$")) {
                                        spotsLeft.setText("Purchase Required");
                                        spotsLeft.setBackgroundColor(mainActivity.getColor(R.color.booked_red));
                                        spotsLeft.setTextColor(Color.WHITE);
                                    } else {
                                        spotsLeft.setText("Sign-Up Required");
                                        spotsLeft.setBackgroundColor(mainActivity.getColor(R.color.booked_red));
                                        spotsLeft.setTextColor(Color.WHITE);
                                    }

                                }
                            }

                            @Override
                            public void onFailure(int errorCode) {
                                spotsLeftPB.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onErrorResponse(int errorCode, String errorMsg) {
                                spotsLeftPB.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                    return true;
                }
        );
        myToolbar.inflateMenu(R.menu.menu_class_details);


        // The toolbar's back arrow logs the tap, pops the screen and cancels the booking timer;
        // the cancel timer is stopped later in onDestroyView.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFirebaseAnalyticsService.getInstance(mainActivity)
                        .logSelectContent("Button", "Back", mainActivity.navController.getCurrentDestination().getLabel().toString(), "Class Details Header");

                mainActivity.popOnDest(currentDest);
                if (timeToBook != null)
                    timeToBook.cancel();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timeToBook != null) {
            timeToBook.cancel();
        }
        if (timeToCancel != null) {
            timeToCancel.cancel();
        }
    }

    /**
     * Removes the device calendar events whose description holds the ID of the viewed class.
     */

    void removeFromCalender() {
        // The query passes no projection and no selection, so it walks every event row the
        // calendar provider returns; any exception, including a null cursor, is printed and the
        // deletion pass ends.
        try {
            ContentResolver cr = mainActivity.getContentResolver();
            Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
            while (cursor.moveToNext()) {

                // Get the description of the event
                String description = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.DESCRIPTION));

                if (description != null) {

                    String eventID;
                    try {

                        // Takes the text after the first colon: "CLASS ID:12345", as written by
                        // addToCalender, yields "12345"; with no colon indexOf returns -1 and
                        // substring(0) keeps the whole description.
                        eventID = description.substring(description.indexOf(":") + 1);

                    } catch (Exception e) {
                        eventID = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.DESCRIPTION));
                    }

                    // Check that the description matches the ID
                    if (eventID.equals(viewingDetailsOfClass.getClassID())) {
                        // Get the ID of the event
                        long id = cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                        // Create a URI for the event
                        Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);
                        // Delete the event using the ContentResolver
                        cr.delete(eventUri, null, null);
                    }
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system calendar editor pre-filled with this class; the user still has to save the
     * event there.
     */
    void addToCalender() {

        // Returns early when any stored event-ID string contains the class ID; containment is a
        // substring test, so a longer stored string that includes the ID also counts.
        for (int i = 0; i < mainActivity.getLanmeTorUserData().getEventIDs().size(); i++) {
            if (mainActivity.getLanmeTorUserData().getEventIDs().get(i).contains(viewingDetailsOfClass.getClassID())) {
                // It is a repeat *Do not add title.
                return;
            }

        }

        try {
            // Create a new calendar event

            Intent calIntent = new Intent(Intent.ACTION_EDIT);
            // This MIME type makes the intent open the calendar app's event editor.
            calIntent.setType("vnd.android.cursor.item/event");
            // Long.parseLong throws NumberFormatException for a non-numeric class ID, which the
            // catch below turns into an error toast.
            calIntent.putExtra(CalendarContract.Events._ID, eID = Long.parseLong(viewingDetailsOfClass.getClassID()));

            // The class's local date-time is placed in the device's default zone and converted to
            // epoch milliseconds, the form the calendar extras expect; the end time uses the
            // class's end date the same way.
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, Date.from(viewingDetailsOfClass.getDate().atZone(ZoneId.systemDefault()).toInstant()).getTime());
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, Date.from(viewingDetailsOfClass.getEndDate().atZone(ZoneId.systemDefault()).toInstant()).getTime());
            calIntent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, ZoneId.systemDefault().toString());
            calIntent.putExtra(CalendarContract.Events.TITLE, viewingDetailsOfClass.getTitle());
            // Asks the editor to set a reminder on the new event.
            calIntent.putExtra(CalendarContract.Reminders.HAS_ALARM, 1);
            calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, "MOVATI" + viewingDetailsOfClass.getLocation());
            // The "CLASS ID:" prefix is the format removeFromCalender parses, by splitting at the
            // colon, to find this class's events later.
            calIntent.putExtra(CalendarContract.Events.DESCRIPTION, "CLASS ID:" + viewingDetailsOfClass.getClassID());

            // If no activity can handle the intent, the exception is caught below and the user
            // sees the error toast.
            startActivity(calIntent);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mainActivity, "Sorry! There was a problem, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
}
