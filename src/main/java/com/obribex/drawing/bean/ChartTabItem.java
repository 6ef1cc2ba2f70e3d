package com.obribex.drawing.bean;

/**
 * One tab of TabFlowIndicator: id 0 hides the divider line, icon is a drawable id drawn above the
 * name when positive, and hasTips/tipString hold the tab's tip.
 */
public class ChartTabItem {
    public int id;
    public String name;
    public int icon;
    public boolean hasTips;
    public String tipString;
}
