package org.zenlazo.ace.component.datatable;

import java.io.IOException;

import javax.faces.component.FacesComponent;
import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

import org.zenlazo.ace.event.SelectEvent;
import org.zenlazo.ace.event.UnselectEvent;
import org.zenlazo.ace.model.table.RowStateMap;

/** Stands in for the library's data table: a checkbox in each row selects it. */
@FacesComponent(createTag = true, tagName = "dataTable", namespace = "http://zenlazo.org/ace")
public class DataTable extends UIData {

    /**
     * Unlike UIData's own processDecodes, this override never calls super, so no column or child
     * component is decoded and the rendered flag is not checked; only the row checkboxes are read
     * from the request.
     */
    public void processDecodes(FacesContext context) {
        RowStateMap stateMap = (RowStateMap) getAttributes().get("stateMap");
        for (int i = 0; i < getRowCount(); i++) {
            setRowIndex(i);
            boolean select = context.getExternalContext().getRequestParameterMap().containsKey(getClientId(context));
            if (stateMap.getOrDefault(getRowData(), false) != select) {
                stateMap.put(getRowData(), select);
                Object event = select ? new SelectEvent(getRowData()) : new UnselectEvent(getRowData());
                context.getApplication().getExpressionFactory().createMethodExpression(context.getELContext(), getValueExpression(select
                        ? "rowSelectListener" : "rowUnselectListener").getExpressionString(), null, new Class<?>[] {event.getClass()})
                        .invoke(context.getELContext(), new Object[] {event});
            }
        }
        setRowIndex(-1);
    }

    public void encodeAll(FacesContext context) throws IOException {
        RowStateMap stateMap = (RowStateMap) getAttributes().get("stateMap");
        ResponseWriter writer = context.getResponseWriter();
        writer.write("<table>");
        for (int i = 0; i < getRowCount(); i++) {
            setRowIndex(i);
            writer.write("<tr><td><input type=\"checkbox\" name=\"" + getClientId(context)
                    + (stateMap.getOrDefault(getRowData(), false) ? "\" checked=\"checked\"/>" : "\"/>"));
            for (UIComponent column : getChildren()) {
                writer.write("</td><td>");
                column.encodeAll(context);
            }
            writer.write("</td></tr>");
        }
        setRowIndex(-1);
        writer.write("</table>");
    }
}
