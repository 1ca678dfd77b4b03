/*
 * Holds one account's balance figures, filled from the JSON keys named in the SerializedName
 * annotations, with a getter and setter for each field. Three amounts arrive as strings and only
 * the frozen amount is a double, so callers must parse the strings before doing arithmetic.
 * getType and getBalance are second names for accountType and availableAmount.
 */
package app.charge.model;

import com.google.gson.annotations.SerializedName;

public class AccountBalance{

    @SerializedName("accountType"       ) public String accountType       ;
    @SerializedName("accountTypeName"   ) public String accountTypeName   ;
    @SerializedName("availableAmount"   ) public String availableAmount   ;
    @SerializedName("amount"            ) public String amount            ;
    /**
     * Being a primitive, this reads 0.0 when the key is absent, whereas the string fields stay
     * null.
     */
    @SerializedName("freezeAmount"      ) public double freezeAmount;

    public String getAccountType() {
        return accountType;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getAmount() {
        return amount;
    }

    public double getFreezeAmount() {
        return freezeAmount;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFreezeAmount(double freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    /**
     * Returns the same field as getAccountType.
     */
    public String getType() {
        return accountType;
    }

    /**
     * Returns availableAmount, not amount, so two differing totals can coexist.
     */
    public String getBalance() {
        return availableAmount;
    }
}
