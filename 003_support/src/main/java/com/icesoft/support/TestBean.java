/*
 * Backs a page with a table of six identical rows, a row-state map, a checkbox value and a dialog
 * flag, all kept for as long as this bean instance lives. The open and close actions set the flag
 * that the page reads through isDialogVisible, and the select and unselect listeners only print a
 * line to standard output.
 */
package com.icesoft.support;

import java.io.Serializable;
import java.util.ArrayList;

import javax.faces.bean.CustomScoped;
import javax.faces.bean.ManagedBean;
import javax.faces.event.ActionEvent;

import org.zenlazo.ace.event.SelectEvent;
import org.zenlazo.ace.event.UnselectEvent;
import org.zenlazo.ace.model.table.RowStateMap;

@ManagedBean
@CustomScoped(value = "#{window}")
public class TestBean implements Serializable{
    private ArrayList itemList;
    /**
     * Created eagerly, so getStateMap never returns null unless setStateMap is passed null.
     */
    private RowStateMap stateMap = new RowStateMap();
    private String checkboxValue;
    private boolean dialogVisible;

    public TestBean() {
        // Filled once per bean instance with six rows built from the same three values.
        itemList =  new ArrayList();
        itemList.add(new Item("A", "B", "C"));
        itemList.add(new Item("A", "B", "C"));
        itemList.add(new Item("A", "B", "C"));
        itemList.add(new Item("A", "B", "C"));
        itemList.add(new Item("A", "B", "C"));
        itemList.add(new Item("A", "B", "C"));
    }

    public ArrayList getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList itemList) {
        this.itemList = itemList;
    }

    public RowStateMap getStateMap() {
        return stateMap;
    }

    public void setStateMap(RowStateMap stateMap) {
        this.stateMap = stateMap;
    }

    public String getCheckboxValue() {
        return checkboxValue;
    }

    public void setCheckboxValue(String checkboxValue) {
        this.checkboxValue = checkboxValue;
    }

    public boolean isDialogVisible() {
        return dialogVisible;
    }

    public void setDialogVisible(boolean dialogVisible) {
        this.dialogVisible = dialogVisible;
    }

    /**
     * The event is ignored, and only the flag changes.
     */
    public void openDialog(ActionEvent event){
        dialogVisible = true;
    }

    public void closeDialog(ActionEvent event){
        dialogVisible = false;
    }

    /**
     * This only logs the selection, and no field is updated.
     */
    public void selectListener(SelectEvent event) {
        System.out.println("Row Selected");
    }

    public void unSelectListener(UnselectEvent event) {
        System.out.println("Row Un Selected");
    }
}
