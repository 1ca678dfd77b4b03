package request;

/**
 * The parameters of a send-code request to the party H5 service: phone, code type, device,
 * captcha answer and the signed client identity.
 */
public class PartyH5Api {

    public String mobile;
    public int type;
    public String deviceId;
    public String datasource;
    public String dogAk;
    public String sign;
    public String captcha;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public void setDogAk(String dogAk) {
        this.dogAk = dogAk;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
