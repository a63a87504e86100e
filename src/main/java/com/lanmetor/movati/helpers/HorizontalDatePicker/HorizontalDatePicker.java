package com.lanmetor.movati.helpers.HorizontalDatePicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.lanmetor.movati.R;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Locale;

/**
 * To be plugged into the view where the horizontal display is needed.
 */
public class HorizontalDatePicker extends RelativeLayout {

    /**
     * These defaults are used when the XML attributes are absent. init reads them as fallbacks, so
     * they are set before init runs.
     */
    private int mCellSelectedColor = Color.BLUE;  //These are the default colors
    private int mCellNeutralColor = Color.WHITE;  //These are the default colors
    private int mTextSelectedColor = Color.WHITE;
    private int mTextNeutralColor = Color.BLACK;
    LocalDateTime currentDate = LocalDateTime.now();
    LocalDateTime startDate = LocalDateTime.now();
    RecyclerView attachedView,calanderRV;
    HorizontalDatePickerRecyclerAdapter adapter;
    DatePickerItemSelected datePickerItemSelected;
    TextView monthView;
    int amountOfDays = 30;


    public HorizontalDatePicker(Context context) {
        super(context);
        init(null, 0);
    }

    public HorizontalDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HorizontalDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Runs from all three constructors. attrs is null for the code-only constructor, which leaves
     * every color at its default.
     */
    private void init(AttributeSet attrs, int defStyle) {
        //Inflate view
        View rootView = inflate(getContext(), R.layout.horizontal_date_picker, this);

        //Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.HorizontalDatePicker, defStyle, 0);

        // Update the colors from attributes
        mCellSelectedColor = a.getColor(
                R.styleable.HorizontalDatePicker_cellSelectedColor,
                mCellSelectedColor);
        mCellNeutralColor = a.getColor(
                R.styleable.HorizontalDatePicker_cellNeutralColor,
                mCellNeutralColor);
        mTextSelectedColor = a.getColor(
                R.styleable.HorizontalDatePicker_textSelectedColor,
                mTextSelectedColor);
        mTextNeutralColor = a.getColor(
                R.styleable.HorizontalDatePicker_textNeutralColor,
                mTextNeutralColor);


        //Setup RecyclerView. This is the main container for the Horizontal List
        //Use the rootView of this control so the ids work when called from an outside class.
        calanderRV = rootView.findViewById(R.id.horizontalDatePickerRV);
        // The list must use a LinearLayoutManager, because the month scroll listener below casts
        // to it.
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        calanderRV.setLayoutManager(llm);

        monthView = rootView.findViewById(R.id.horizontalDatePicker_monthNameTV);

        // The TypedArray has to be recycled once it is read, so every attribute read stays above
        // this line.
        a.recycle();
    }


    //Updates the highlighted item on the horizontal date picker
    public void setCurrentItem(boolean smooth,LocalDateTime date){
        //offset in days
        int currentDateDelta;
        // Requires setAttachedView to have built the adapter first. The position is the number of
        // whole days from startDate, counted between midnights so the time of day is ignored. For
        // example, start Mar 1 18:00 and date Mar 4 09:00 give 3, which matches item x being
        // startDate plus x days. Dates before startDate are ignored below, and setSelectedPojo
        // ignores positions at or past its size.
        if(date.isBefore(currentDate)){//date is prior to current date
             currentDateDelta = (int) Duration.between(startDate.toLocalDate().atStartOfDay(),date.toLocalDate().atStartOfDay()).toDays();
        }else{
             currentDateDelta = (int) Duration.between(startDate.toLocalDate().atStartOfDay(),date.toLocalDate().atStartOfDay()).toDays();
        }
        if(currentDateDelta < 0) return;

        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(calanderRV.getContext());

        // The target has to be set before the scroller is started.
        smoothScroller.setTargetPosition(currentDateDelta);
        calanderRV.getLayoutManager().startSmoothScroll(smoothScroller);
        adapter.setSelectedPojo(currentDateDelta);
        // currentDate is updated last, after its previous value was compared above.
        currentDate = date;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }


    public RecyclerView getAttachedView() {
        return attachedView;
    }
    boolean reattachingView = false;

    //Second element to what is initalized. Needs start date, end date, and the attached view.
    public void setAttachedView(RecyclerView attachedView,boolean showMonthName, LocalDateTime startDate, LocalDateTime endDate, RecyclerView.OnScrollListener scrollLR, DatePickerItemSelected datePickerItemSelected){
        // Inclusive day count between midnights. Start Jan 1 10:00 and end Jan 3 08:00 give 2 + 1
        // = 3 items. An end date before the start date gives 0 or less.
        int amount = (int) Duration.between(startDate.toLocalDate().atStartOfDay(),endDate.toLocalDate().atStartOfDay()).toDays() + 1;
        this.attachedView = attachedView;
        // Resets the current date to the first day, which matches setSelectedPojo(0) below.
        currentDate = startDate;
        this.startDate = startDate;
        this.datePickerItemSelected = datePickerItemSelected;
        if(showMonthName==false)  monthView.setVisibility(GONE);

        // Replaces any listener set on attachedView earlier through this same method.
        attachedView.setOnScrollListener(scrollLR);
        if(amount>0) {
            ArrayList<HorizontalDatePickerPojo> recyclerPojos;
            recyclerPojos = new ArrayList<>();

            //Initialize data
            for (int x = 0; x < amount; x++) {
                recyclerPojos.add(new HorizontalDatePickerPojo(startDate.plusDays(x)));
            }
            monthView.setText(recyclerPojos.get(0).date.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()));

            //Scroll listener that gets the last fully visible item and changes the month text view accordingly.
            calanderRV.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // This listener is recreated on every call, so month lookups use the list
                    // built in this call.
                    int firstPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    LocalDateTime firstLocalLD = recyclerPojos.get(firstPos).date;
                    monthView.setText( firstLocalLD.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()));
                }
            });
            // The colors are copied into the adapter here. Changing the fields later does not
            // reach existing cells.
            adapter = new HorizontalDatePickerRecyclerAdapter(recyclerPojos, getContext(), R.font.maax_bold, mCellSelectedColor, mCellNeutralColor, mTextSelectedColor, mTextNeutralColor, new HorizontalDatePickerRecyclerAdapter.OnRecyclerItemPressed() {
                @Override
                public void itemPressed(int pos) {
                    datePickerItemSelected.OnItemSelected(recyclerPojos.get(pos).date);
                    calanderRV.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
            });

            //Sets the first day acitve by default.
            adapter.setSelectedPojo(0);

            //Attaching the snaphelper to the recyclerview
            SnapHelper snapHelper= new PagerSnapHelper();
            // A RecyclerView accepts only one SnapHelper and attaching a second one throws. Only
            // the first call attaches, and later calls keep that first helper.
            if(reattachingView==false)snapHelper.attachToRecyclerView(calanderRV);

            //Sets the recyclerview with the adapter
            calanderRV.setAdapter(adapter);
        }else {
            //The end date is before the start date, so there are no days to show
            monthView.setText("No data to display.");
        }
        // Set on every call, including calls with no days, so later calls never attach another
        // snap helper.
        reattachingView = true;
    }

    public interface DatePickerItemSelected{
        void OnItemSelected(LocalDateTime date);
    }

    public LocalDateTime getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(LocalDateTime currentDate) {
        this.currentDate = currentDate;
    }
}
