package com.dalnotra.mall.ui.bean;

import java.util.List;

/**
 * A category of the filter: its name, its sub-categories, the one chosen and whether it is open.
 */
public class Navigator {
    private String name;
    private boolean isOpen;
    private List<SubIdsBean> subIds;
    private SubIdsBean selected;

    public String getName() {
        return name;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public List<SubIdsBean> getSubIds() {
        return subIds;
    }

    public SubIdsBean getSelected() {
        return selected;
    }

    public void setSelected(SubIdsBean selected) {
        this.selected = selected;
    }

    public static class SubIdsBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
