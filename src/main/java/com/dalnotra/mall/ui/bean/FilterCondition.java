/*
 * Mutable holder for one filter state: an int condition type, two flags, a set of first-level Bag
 * options with a separately stored selected set, a set of second-level strings with one selected
 * string, and a list of initial price Bags with one selected Bag. The collections start empty and
 * the single selections start null. Setters store the passed reference and getters return it, so a
 * caller that changes a returned set changes this object.
 */
package com.dalnotra.mall.ui.bean;

import com.dalnotra.core.bean.Bag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilterCondition {

    public FilterCondition() {
    }

    private int conditionType;
    private boolean hasCoupon;
    private boolean needFreeShipment;

    /**
     * Both Bag sets are HashSets, so duplicates collapse only as far as Bag's equals and hashCode
     * decide; the selected set is stored apart from mFirstSet and nothing here links the two.
     */
    private Set<Bag<String, String>> mFirstSelectedSet = new HashSet<>();
    private Set<Bag<String, String>> mFirstSet = new HashSet<>();
    private Set<String> mSecondSet = new HashSet<>();

    private Bag<String, String> selectBags;
    private List<Bag<String, String>> initPriceBags = new ArrayList<>();

    private String mSecondSelected;


    public int getConditionType() {
        return conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public boolean isNeedFreeShipment() {
        return needFreeShipment;
    }

    public void setNeedFreeShipment(boolean needFreeShipment) {
        this.needFreeShipment = needFreeShipment;
    }

    public Set<Bag<String, String>> getFirstSelectedSet() {
        return mFirstSelectedSet;
    }

    public void setFirstSelectedSet(Set<Bag<String, String>> mFirstSelectedSet) {
        this.mFirstSelectedSet = mFirstSelectedSet;
    }

    public Set<Bag<String, String>> getFirstSet() {
        return mFirstSet;
    }

    public void setFirstSet(Set<Bag<String, String>> mFirstSet) {
        this.mFirstSet = mFirstSet;
    }

    public Set<String> getSecondSet() {
        return mSecondSet;
    }

    /**
     * Passing null replaces the empty default, after which getSecondSet returns null.
     */
    public void setSecondSet(Set<String> mSecondSet) {
        this.mSecondSet = mSecondSet;
    }


    public String getSecondSelected() {
        return mSecondSelected;
    }

    public void setSecondSelected(String mSecondSelected) {
        this.mSecondSelected = mSecondSelected;
    }

    public List<Bag<String, String>> getInitPriceBags() {
        return initPriceBags;
    }

    public void setInitPriceBags(List<Bag<String, String>> initPriceBags) {
        this.initPriceBags = initPriceBags;
    }

    public Bag<String, String> getSelectBags() {
        return selectBags;
    }

    public void setSelectBags(Bag<String, String> selectBags) {
        this.selectBags = selectBags;
    }
}
