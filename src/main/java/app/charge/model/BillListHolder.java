/*
 * Wraps a bill entity for list display together with a second, earlier bill reference and a
 * selection flag.
 */
package app.charge.model;

import com.draleno.module.rpc.response.huilianapi.BillListEntity;

public class BillListHolder {

    public BillListEntity bill;

    /**
     * Starts false and is not cleared when setBill swaps the bill, so a reused holder keeps its
     * old selection.
     */
    public boolean checked = false;

    public BillListEntity lastBill;

    public BillListEntity getLastBill() {
        return lastBill;
    }

    public BillListEntity getBill() {
        return bill;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setLastBill(BillListEntity lastBill) {
        this.lastBill = lastBill;
    }

    public void setBill(BillListEntity bill) {
        this.bill = bill;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
