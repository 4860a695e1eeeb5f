/*
 * Holds one row variant for the data-binding adapters: the layout to inflate and the binding
 * variable id that receives the view model. The adapters read only layoutId and varId; viewType
 * itself is just stored.
 */
package com.cybetor.adbase.baseui.adapter.recyclerview;

/**
 * used to initial RecyclerView DataBinding Adapter
 */

public class DBRCViewType {
    private int viewType;
    private int layoutId;
    private int varId;

    public DBRCViewType(int viewType, int layoutId, int varId) {
        this.viewType = viewType;
        this.layoutId = layoutId;
        this.varId = varId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getVarId() {
        return varId;
    }

    public void setVarId(int varId) {
        this.varId = varId;
    }
}
