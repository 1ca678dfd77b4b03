/*
 * Holds one annual-review record decoded from a JSON response by Gson. Each field is bound to a
 * fixed JSON key through @SerializedName, so Java field names can change without changing what is
 * read from the wire. Nearly every value, including dates, costs and amounts, is kept as raw text.
 * Only four status and count fields are ints, and they read 0 when their key is absent. Getters
 * and setters pass values through unchanged, except getOwnership, which turns a stored code into a
 * display label.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String or an int, both serializable, so default Java serialization covers the
 * whole object.
 */
public class AnnualReviewEntry implements Serializable{

	@SerializedName("accessory")
	private String accessory;

	/**
	 * agreeAuditDate and the other date fields below are plain strings. No format is enforced or
	 * parsed here, so any comparing or sorting depends on the server's text format and is left to
	 * the caller.
	 */
	@SerializedName("agreeAuditDate")
	private String agreeAuditDate;

	@SerializedName("annualAuditReimbursedCode")
	private String annualAuditReimbursedCode;

	@SerializedName("annualAuditUuid")
	private String annualAuditUuid;

	@SerializedName("approachDate")
	private String approachDate;

	@SerializedName("approvalContext")
	private String approvalContext;

	@SerializedName("auditAddress")
	private String auditAddress;
	
	/**
	 * auditCost, like backlogCost and totalAmount, is a money value kept as text, so this class
	 * does no rounding or number parsing. Callers must parse it themselves and handle null or
	 * empty text.
	 */
	@SerializedName("auditCost")
	private String auditCost;
	
	@SerializedName("auditDate")
	private String auditDate;
	
	/**
	 * This is an int rather than a String, so a missing auditDays key leaves the Java default 0,
	 * which cannot be told apart from a real 0.
	 */
	@SerializedName("auditDays")
	private int auditDays;

	@SerializedName("auditStatus")
	private String auditStatus;
	

	@SerializedName("backlogCost")
	private String backlogCost;
	
	@SerializedName("billVoucherAttachment")
	private String billVoucherAttachment;
	
	/**
	 * canReimbursed has the same int default as auditDays: code that tests it sees 0 both for an
	 * explicit 0 and for an absent key.
	 */
	@SerializedName("canReimbursed")
	private int canReimbursed;

	@SerializedName("carPlateNumber")
	private String carPlateNumber;
	
	@SerializedName("carType")
	private String carType;
	
	@SerializedName("checkStartDate")
	private String checkStartDate;
	
	@SerializedName("city")
	private String city;
	
	@SerializedName("contactName")
	private String contactName;

	@SerializedName("contactPhone")
	private String contactPhone;
	
	@SerializedName("costPublicityAttachment")
	private String costPublicityAttachment;

	@SerializedName("customerName")
	private String customerName;
	
	@SerializedName("deviceId")
	private String deviceId;

	@SerializedName("followStatus")
	private String followStatus;
	
	@SerializedName("gmtCreate")
	private String gmtCreate;

	@SerializedName("memo")
	private String memo;
	
	@SerializedName("nextAuditDate")
	private String nextAuditDate;
	
	@SerializedName("operator")
	private String operator;
	
	/**
	 * Holds the raw ownership code as received. Reading it through getOwnership gives a label, not
	 * this code.
	 */
	@SerializedName("ownership")
	private String ownership;
	
	/**
	 * The payee fields here and below are stored and returned exactly as given, with no masking,
	 * trimming or format checks.
	 */
	@SerializedName("payeeAccountNum")
	private String payeeAccountNum;
	
	@SerializedName("payeeBank")
	private String payeeBank;
	
	@SerializedName("payeeName")
	private String payeeName;
	
	@SerializedName("phoneNumber")
	private String phoneNumber;

	/**
	 * preWarningStatus and reimbursedStatus are also ints, so an absent key reads 0 for them as
	 * well.
	 */
	@SerializedName("preWarningStatus")
	private int preWarningStatus;
	
	@SerializedName("reimbursedStatus")
	private int reimbursedStatus;
	
	@SerializedName("requireAuditDate")
	private String requireAuditDate;
	
	@SerializedName("settleChannel")
	private String settleChannel;
	
	@SerializedName("startAuditDate")
	private String startAuditDate;

	@SerializedName("supplierBranchName")
	private String supplierBranchName;
	
	@SerializedName("totalAmount")
	private String totalAmount;
	
	@SerializedName("workOrder")
	private String workOrder;

	public String getAccessory() {
		return accessory;
	}

	public String getAgreeAuditDate() {
		return agreeAuditDate;
	}

	public String getAnnualAuditReimbursedCode() {
		return annualAuditReimbursedCode;
	}

	public String getAnnualAuditUuid() {
		return annualAuditUuid;
	}

	public String getApproachDate() {
		return approachDate;
	}

	public String getApprovalContext() {
		return approvalContext;
	}

	public String getAuditAddress() {
		return auditAddress;
	}

	public String getAuditCost() {
		return auditCost;
	}

	public String getAuditDate() {
		return auditDate;
	}

	public int getAuditDays() {
		return auditDays;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public String getBacklogCost() {
		return backlogCost;
	}

	public String getBillVoucherAttachment() {
		return billVoucherAttachment;
	}

	public int getCanReimbursed() {
		return canReimbursed;
	}

	public String getCarPlateNumber() {
		return carPlateNumber;
	}

	public String getCarType() {
		return carType;
	}

	public String getCheckStartDate() {
		return checkStartDate;
	}

	public String getCity() {
		return city;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getCostPublicityAttachment() {
		return costPublicityAttachment;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getDeviceId() {
		return deviceId;
	}
	

	public String getFollowStatus() {
		return followStatus;
	}

	public String getGmtCreate() {
		return gmtCreate;
	}

	public String getMemo() {
		return memo;
	}

	public String getNextAuditDate() {
		return nextAuditDate;
	}

	public String getOperator() {
		return operator;
	}

	/**
	 * Matches the stored code exactly against "1" through "6". Any other value, including null, "
	 * 1" or "7", falls through to the empty string. Calling equals on the literal rather than on
	 * the field keeps a null code from throwing.
	 */
	public String getOwnership() {
		if("1".equals(ownership)){
			return "慧联";
		}else if("2".equals(ownership)){
			return "吉利";
		}else if("3".equals(ownership)){
			return "其他";
		}else if("4".equals(ownership)){
			return "吉利2660";
		}else if("5".equals(ownership)){
			return "吉利1165";
		}else if("6".equals(ownership)){
			return "代运营";
		}else{
			// Unknown codes give an empty string rather than null, so the result can be shown
			// directly, but an unknown code looks the same as a missing one.
			return "";
		}
	}

	public String getPayeeAccountNum() {
		return payeeAccountNum;
	}

	public String getPayeeBank() {
		return payeeBank;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public int getPreWarningStatus() {
		return preWarningStatus;
	}

	public int getReimbursedStatus() {
		return reimbursedStatus;
	}

	public String getRequireAuditDate() {
		return requireAuditDate;
	}

	public String getSettleChannel() {
		return settleChannel;
	}

	public String getStartAuditDate() {
		return startAuditDate;
	}

	public String getSupplierBranchName() {
		return supplierBranchName;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getWorkOrder() {
		return workOrder;
	}

	public void setAccessory(String accessory) {
		this.accessory = accessory;
	}

	public void setAgreeAuditDate(String agreeAuditDate) {
		this.agreeAuditDate = agreeAuditDate;
	}

	public void setAnnualAuditReimbursedCode(String annualAuditReimbursedCode) {
		this.annualAuditReimbursedCode = annualAuditReimbursedCode;
	}

	public void setAnnualAuditUuid(String annualAuditUuid) {
		this.annualAuditUuid = annualAuditUuid;
	}

	public void setApproachDate(String approachDate) {
		this.approachDate = approachDate;
	}

	public void setApprovalContext(String approvalContext) {
		this.approvalContext = approvalContext;
	}

	public void setAuditAddress(String auditAddress) {
		this.auditAddress = auditAddress;
	}

	public void setAuditCost(String auditCost) {
		this.auditCost = auditCost;
	}

	public void setAuditDate(String auditDate) {
		this.auditDate = auditDate;
	}

	/**
	 * Any int is accepted, including negatives; no range check is applied.
	 */
	public void setAuditDays(int auditDays) {
		this.auditDays = auditDays;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setBacklogCost(String backlogCost) {
		this.backlogCost = backlogCost;
	}

	public void setBillVoucherAttachment(String billVoucherAttachment) {
		this.billVoucherAttachment = billVoucherAttachment;
	}

	public void setCanReimbursed(int canReimbursed) {
		this.canReimbursed = canReimbursed;
	}

	public void setCarPlateNumber(String carPlateNumber) {
		this.carPlateNumber = carPlateNumber;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public void setCheckStartDate(String checkStartDate) {
		this.checkStartDate = checkStartDate;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setCostPublicityAttachment(String costPublicityAttachment) {
		this.costPublicityAttachment = costPublicityAttachment;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setFollowStatus(String followStatus) {
		this.followStatus = followStatus;
	}

	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setNextAuditDate(String nextAuditDate) {
		this.nextAuditDate = nextAuditDate;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * Takes the raw code, not a label. Passing the result of getOwnership back in stores a label
	 * that matches no code, so a later getOwnership returns the empty string.
	 */
	public void setOwnership(String ownership) {
		this.ownership = ownership;
	}

	public void setPayeeAccountNum(String payeeAccountNum) {
		this.payeeAccountNum = payeeAccountNum;
	}
	
	public void setPayeeBank(String payeeBank) {
		this.payeeBank = payeeBank;
	}

	public void setPayeeName(String payeeName) {
		this.payeeName = payeeName;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setPreWarningStatus(int preWarningStatus) {
		this.preWarningStatus = preWarningStatus;
	}

	public void setReimbursedStatus(int reimbursedStatus) {
		this.reimbursedStatus = reimbursedStatus;
	}

	public void setRequireAuditDate(String requireAuditDate) {
		this.requireAuditDate = requireAuditDate;
	}

	public void setSettleChannel(String settleChannel) {
		this.settleChannel = settleChannel;
	}

	public void setStartAuditDate(String startAuditDate) {
		this.startAuditDate = startAuditDate;
	}

	public void setSupplierBranchName(String supplierBranchName) {
		this.supplierBranchName = supplierBranchName;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * Like every other setter here, assigns the value as given, null included, with no trimming or
	 * validation.
	 */
	public void setWorkOrder(String workOrder) {
		this.workOrder = workOrder;
	}

	

}
