package tenant;

/**
 * Posted when the user switches to another business (tenant).
 */
public class TenantSwitchEvent {

    public String tenantCode;

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
