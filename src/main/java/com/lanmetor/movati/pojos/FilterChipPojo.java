/*
 * Pairs one CollapsibleListPojo entry with the FilterType it belongs to, so code holding a chip
 * can tell which kind of filter the entry came from.
 */
package com.lanmetor.movati.pojos;

import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleList;
import com.lanmetor.movati.helpers.CollapsibleList.CollapsibleListPojo;

public class FilterChipPojo {
    public enum FilterType {
        TIME, EXPERIENCE, NAME, CATEGORY, INSTRUCTOR, STUDIO, NONE
    }

    CollapsibleListPojo filterPojo;
    /**
     * The constructor always overwrites this default. A chip reports NONE only when NONE is
     * passed, and passing null leaves getFilterType returning null.
     */
    FilterType filterType = FilterType.NONE;

    CollapsibleList favClubList;
    CollapsibleList timeDayList;
    CollapsibleList expList;
    CollapsibleList nameList;
    CollapsibleList categoryList;
    CollapsibleList instructorList;
    CollapsibleList studioList;

    public FilterType getFilterType() {
        return this.filterType;
    }

    public FilterChipPojo(CollapsibleListPojo pojo, FilterType type) {
        this.filterPojo = pojo;
        this.filterType = type;
    }

    public CollapsibleListPojo getFilterPojo() {
        return this.filterPojo;
    }
}
