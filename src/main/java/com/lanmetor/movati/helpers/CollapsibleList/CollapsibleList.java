/*
 * Builds a card-style list whose body can be shown or hidden. init reads the XML attributes,
 * inflates the layout and styles the header, arrow and detail views. setElements installs a
 * CollapsibleListRecyclerAdapter and, on its first call, sets the recycler height to either 0 or
 * 48dp per element. Clicking the card then animates that height between 0 and recyclerLength and
 * flips the arrow. The adapter must exist before resetState is used, and recyclerLength stays 0
 * until setElements runs, so clicks only show the list after elements are set.
 */
package com.lanmetor.movati.helpers.CollapsibleList;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanmetor.movati.MainActivity;
import com.lanmetor.movati.R;
import com.lanmetor.movati.helpers.MyFirebaseAnalyticsService;

import java.util.ArrayList;

public class CollapsibleList extends RelativeLayout {

    CollapsibleListRecyclerAdapter adapter;
    ArrayList<CollapsibleListPojo> elements;
    TextView colListHeader;
    RecyclerView colListRV;
    ImageView colListDD;
    ImageView colListDetailIV;
    ImageView colListCheck;
    TextView colListDetailTV;
    com.google.android.material.card.MaterialCardView colList;
    ListItemStateChangedListener onListItemStateChangedListener;
    OnDropDownSelectedListener onDropDownSelectedListener;
    /**
     * mCardElevation uses -1 to mean "not set in XML"; only a different value is applied to the
     * card.
     */
    float mCornerRadius = 0,mCardElevation = -1;
    /**
     * The three font fields hold font resource ids, with -1 meaning the view's default typeface is
     * kept.
     */
    int mBackgroundColor, mTextColor, mHeaderTextColor, mDropDownTint, mCheckTint, mHeaderFont = -1, mBodyFont = -1, mDetailFont = -1, mDetailTextColor, mDetailBackground, mDetailBackgroundTint;

    public enum ColListModes {
        MODE_CHECKLIST(0),
        MODE_TOGGLE(1),
        MODE_RADIO(2),
        MODE_BASIC(3);

        public int value;

        ColListModes(int value) {
            this.value = value;
        }
    }

    /**
     * The mode only matters once setElements passes it to the adapter, which decides how rows draw
     * and react to clicks.
     */
    private ColListModes colListMode = ColListModes.MODE_BASIC;

    private boolean mUsesCheck = false;
    private boolean mUsesFill = false;
    /**
     * When true, the list is shown at full height from the start, the arrow is hidden and header
     * clicks do nothing.
     */
    private boolean mFullyExpanded = false;
    private int mColListDDRef;
    private int mColListCheckRef;
    private int mColListFillRef;

    //name of the list
    private String mColListTitle;

    /**
     * Keeps the title read from XML so callers can restore it after setTitle or a radio selection
     * has replaced the header text.
     */
    private String initialTitle;


    /**
     * In no-title mode the header is hidden, the arrow is centred and setTitle is ignored.
     */
    private boolean mNoTitle;

    /**
     * Set by the first setElements call, so the height and the elements field are fixed then;
     * later calls only swap the adapter, and getElements keeps returning the first list.
     */
    boolean getMeasuredHeight = false;
    // Activity context grabbed during initialization
    Context context;
    MainActivity mainActivity;
    /**
     * Expanded height of the recycler in pixels, computed in setElements and used as the animation
     * target.
     */
    int recyclerLength = 0;

    public CollapsibleList(Context context) {
        super(context);
        this.context = context;
        // The cast throws ClassCastException unless the view is created from a MainActivity, which
        // is then used for debug logging, analytics and the nav controller.
        mainActivity = (MainActivity) context;
        init(null, 0);
    }

    public CollapsibleList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mainActivity = (MainActivity) context;
        init(attrs, 0);
    }

    public CollapsibleList(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mainActivity = (MainActivity) context;
        init(attrs, defStyleAttr);
    }

    public CollapsibleListRecyclerAdapter getAdapter() {
        return adapter;
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        View view = inflate(getContext(), R.layout.collapsible_list, this);
        // The TypedArray must be recycled once all attributes are read, which happens near the end
        // of init.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CollapsibleList, defStyle, 0);
        mColListTitle = a.getString(
                R.styleable.CollapsibleList_colList_title);

        initialTitle = mColListTitle;

        mColListDDRef = a.getResourceId(
                R.styleable.CollapsibleList_colList_dropdown, R.drawable.outline_keyboard_arrow_down_24);

        mUsesCheck = a.getBoolean(R.styleable.CollapsibleList_usesCheck, false);
        mBackgroundColor = a.getColor(R.styleable.CollapsibleList_backgroundColor, getResources().getColor(R.color.movati_white_dark));
        mHeaderTextColor = a.getColor(R.styleable.CollapsibleList_headerColor, getResources().getColor(R.color.movati_brown));
        mTextColor = a.getColor(R.styleable.CollapsibleList_textColor, getResources().getColor(R.color.movati_brown));
        mDropDownTint = a.getColor(R.styleable.CollapsibleList_textColor, getResources().getColor(R.color.movati_brown));
        mCheckTint = a.getColor(R.styleable.CollapsibleList_textColor, getResources().getColor(R.color.movati_brown));

        mCornerRadius = a.getDimension(R.styleable.CollapsibleList_cornerRadius, 0f);
        mCardElevation = a.getDimension(R.styleable.CollapsibleList_cardElevation, -1f);

        mHeaderFont = a.getResourceId(R.styleable.CollapsibleList_headerFont, -1);
        mBodyFont = a.getResourceId(R.styleable.CollapsibleList_bodyFont, -1);
        mDetailFont = a.getResourceId(R.styleable.CollapsibleList_detailFont, -1);


        // With no attribute the colour int is -1, which as ARGB is opaque white.
        mDetailTextColor = a.getColor(R.styleable.CollapsibleList_detailTextColor,-1);
        mDetailBackground = a.getResourceId(R.styleable.CollapsibleList_detailBackground, -1);
        mDetailBackgroundTint = a.getColor(R.styleable.CollapsibleList_detailBackgroundTint,Color.BLACK);

        mNoTitle = a.getBoolean(R.styleable.CollapsibleList_noTitleMode, false);

        mFullyExpanded = a.getBoolean(R.styleable.CollapsibleList_fullyExpanded, false);

        // The check and fill drawable ids are read only when usesCheck is set; otherwise they stay
        // 0 and are passed to the adapter as 0.
        if (mUsesCheck) {
            mColListCheckRef = a.getResourceId(R.styleable.CollapsibleList_colList_check, R.drawable.movati_favourite);
            mUsesFill = a.getBoolean(R.styleable.CollapsibleList_usesFill, false);
            if (mUsesFill) {
                mColListFillRef = a.getResourceId(R.styleable.CollapsibleList_colList_check_filled, R.drawable.movati_favourite_filled);
            }
        }

        colListRV = view.findViewById(R.id.colListRecycler);
        colListRV.setLayoutManager(new LinearLayoutManager(getContext()));


        view.findViewById(R.id.colListLL).setBackgroundColor(mBackgroundColor);

        colListHeader = view.findViewById(R.id.colListHeaderLabelTV);
        colListHeader.setText(mColListTitle);
        colListHeader.setTextColor(mHeaderTextColor);
        if (mHeaderFont != -1) {
            Typeface font = getResources().getFont(mHeaderFont);
            colListHeader.setTypeface(font);
        }

        colListDD = view.findViewById(R.id.colListHeaderIV);
        colListDD.setImageDrawable(ResourcesCompat.getDrawable(getResources(), mColListDDRef, null));
        colListDD.setColorFilter(mDropDownTint);
        if (mHeaderFont != -1) {
            Typeface font = getResources().getFont(mHeaderFont);
            colListHeader.setTypeface(font);
        }
        colListDetailTV = view.findViewById(R.id.colListDetailViewTV);
        colListDetailIV = view.findViewById(R.id.colListDetailIV);

        if (mDetailFont != -1) {
            Typeface font = getResources().getFont(mDetailFont);
            colListDetailTV.setTypeface(font);
        }
        colListDetailTV.setTextColor(mDetailTextColor);
        if (mDetailBackground != -1)
            colListDetailIV.setImageDrawable(ResourcesCompat.getDrawable(getResources(), mDetailBackground, null));
        colListDetailIV.setColorFilter(mDetailBackgroundTint);
        colList = view.findViewById(R.id.colList);

        // Header clicks toggle the body, and the current height decides the direction: 0 means
        // collapsed.
        colList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mFullyExpanded) {
                    if (colListRV.getLayoutParams().height == 0) {
                        // For example, 5 elements at density 2.0 give recyclerLength 480, so the
                        // body grows from 0 to 480 px over 200 ms.
                        stretchHeight(colListRV, 0, recyclerLength, 200);
                        // A Y scale of -1 mirrors the arrow vertically so it points the other way
                        // while the list is open.
                        colListDD.setScaleY(-1f);
                    } else {
                        stretchHeight(colListRV, recyclerLength, 0, 200);
                        colListDD.setScaleY(1f);
                        // The analytics event is sent only from the branch that shrinks the list
                        // back to 0.
                        MyFirebaseAnalyticsService.getInstance(mainActivity)
                                .logSelectContent("Filter Expand", mColListTitle, mainActivity.navController.getCurrentDestination().getLabel().toString(), "Book A Class Filters");
                    }
                }
            }
        });

        colList.setRadius(mCornerRadius);
        if(mCardElevation != -1)
            colList.setCardElevation(mCardElevation);

        a.recycle();
        // The detail badge starts invisible and appears only after showDetail.
        hideDetail();
    }

    public String getTitle() {
        return mColListTitle;
    }

    public String getInitialTitle() {
        return initialTitle;
    }


    /**
     * Updates both the stored title returned by getTitle and the visible header, unless no-title
     * mode is on.
     */
    public void setTitle(String titled) {
        if (!mNoTitle) {
            mColListTitle = titled;
            colListHeader.setText(titled);
        }

    }

    public void setDetail(String text){
        colListDetailTV.setText(text);
    }

    /**
     * INVISIBLE rather than GONE keeps the detail views' space in the layout, so toggling them
     * does not shift the header.
     */
    public void hideDetail() {
        colListDetailTV.setVisibility(INVISIBLE);
        colListDetailIV.setVisibility(INVISIBLE);
    }

    public void showDetail() {
        colListDetailTV.setVisibility(VISIBLE);
        colListDetailIV.setVisibility(VISIBLE);
    }

    /**
     * Sets the mode and listener, positions the arrow for title or no-title mode, and replaces the
     * adapter on every call.
     */
    public void setElements(ArrayList<CollapsibleListPojo> elements, ColListModes mode, ListItemStateChangedListener onListItemStateChangedListener) {
        this.onListItemStateChangedListener = onListItemStateChangedListener;
        colListMode = mode;
        if (mNoTitle) {
            colListHeader.setVisibility(GONE);
            // The cast assumes the arrow's parent in the layout is a FrameLayout; any other parent
            // type throws ClassCastException here.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) colListDD.getLayoutParams();
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            colListDD.setLayoutParams(lp);
        } else {
            colListHeader.setVisibility(VISIBLE);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) colListDD.getLayoutParams();
            lp.gravity = Gravity.RIGHT;
            colListDD.setLayoutParams(lp);
        }

        // The header TextView is handed to the adapter so a radio selection can write its title
        // into the header.
        adapter = new CollapsibleListRecyclerAdapter(elements, getContext(), mode, colListHeader, mBodyFont,mTextColor, mCheckTint, mColListCheckRef, mColListFillRef, this.onListItemStateChangedListener);
        colListRV.setAdapter(adapter);
        if (!getMeasuredHeight) {

            final ViewGroup.LayoutParams lp = colListRV.getLayoutParams();
            // Height is 48dp per element converted to pixels and rounded, for example 3 elements
            // at density 1.5 give 144 * 1.5 = 216 px; rows taller than 48dp would be clipped.
            recyclerLength = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elements.size() * 48, getResources().getDisplayMetrics()));

            if(mainActivity.isDebugMode()) System.out.println(recyclerLength);
            if(!mFullyExpanded){
                lp.height = 0;
            } else {
                colListDD.setVisibility(INVISIBLE);
                lp.height = recyclerLength;
            }
            colListRV.setLayoutParams(lp);
            getMeasuredHeight = true;
            this.elements = elements;
        }

    }

    public ArrayList<CollapsibleListPojo> getElements(){
        return elements;
    }

    /**
     * Same as the other setElements, but the adapter pre-checks the given indexes and reports each
     * one to the listener during construction; arrow gravity and header visibility are left
     * unchanged.
     */
    public void setElements(ArrayList<CollapsibleListPojo> elements, ColListModes mode, int[] pojosToCheckIndexes, ListItemStateChangedListener onListItemStateChangedListener) {
        this.onListItemStateChangedListener = onListItemStateChangedListener;
        colListMode = mode;

        adapter = new CollapsibleListRecyclerAdapter(elements, getContext(), mode, colListHeader, pojosToCheckIndexes, mBodyFont, mTextColor, mCheckTint, mColListCheckRef, mColListFillRef, this.onListItemStateChangedListener);
        colListRV.setAdapter(adapter);
        if (!getMeasuredHeight) {

            final ViewGroup.LayoutParams lp = colListRV.getLayoutParams();
            recyclerLength = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elements.size() * 48, getResources().getDisplayMetrics()));

            if(mainActivity.isDebugMode()) System.out.println(recyclerLength);
            if(!mFullyExpanded){
                lp.height = 0;
            } else {
                colListDD.setVisibility(INVISIBLE);
                lp.height = recyclerLength;
            }
            colListRV.setLayoutParams(lp);
            getMeasuredHeight = true;
            this.elements = elements;
        }

    }

    /**
     * Unchecks every row, rebinds it and reports it to the listener; it needs setElements to have
     * run first, since adapter is null until then.
     */
    public void resetState(){
        for(int i = 0; i < adapter.getRecyclerPojos().size(); i++){
            adapter.getRecyclerPojos().get(i).setChecked(false);
            adapter.notifyItemChanged(i);
            onListItemStateChangedListener.onChange(adapter.getRecyclerPojos().get(i));
        }
    }

    /**
     * Same unchecking as resetState, but no listener calls, so observers are not told about the
     * cleared state.
     */
    public void resetStateNoNotify(){
        for(int i = 0; i < adapter.getRecyclerPojos().size(); i++){
            adapter.getRecyclerPojos().get(i).setChecked(false);
            adapter.notifyItemChanged(i);
        }
    }

    public interface OnDropDownSelectedListener {
        void onDropDownSelected();
    }

    public interface ListItemStateChangedListener {
        void onChange(CollapsibleListPojo pojo);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Animates a view's layout height; each frame writes the new height into the layout params and
     * reapplies them so the parent lays the view out again.
     */
    private void stretchHeight(final View v, int startHeight, int endHeight, int time) {
        ValueAnimator anim = ValueAnimator.ofInt(startHeight, endHeight);
        if(mainActivity.isDebugMode()) System.out.println(startHeight);
        if(mainActivity.isDebugMode()) System.out.println(endHeight);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = val;
                v.setLayoutParams(layoutParams);
            }
        });
        anim.setDuration(time);
        anim.start();
    }

    public com.google.android.material.card.MaterialCardView getCardView() {
        return colList;
    }

}
