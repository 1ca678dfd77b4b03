/*
 * Builds the signed parameter map for a request that carries only a login name. The keys,
 * operator, device and source values come from the LoginParameters it holds.
 */
package login;

import app.security.SignUtils;
import com.draleno.module.common.StringSaferMap;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LoginNameRequest {
    @SerializedName("loginName")
    public String loginName;
    public LoginParameters loginParameters;

    public LoginNameRequest(LoginParameters loginParameters, String loginName) {
        this.loginName = loginName;
        this.loginParameters = loginParameters;
    }

    public Map<String, String> buildParams() {
        Map<String, String> map = new StringSaferMap();
        map.put("loginname", loginName);
        map.put("dog_ak", loginParameters.getDogAk());
        map.put("dog_sk", loginParameters.getDogSk());
        // A fresh timestamp is taken on every call, so each buildParams call can yield a different
        // tf_sign.
        map.put("tf_timestamp", SignUtils.currentTimestamp());
        map.put("operator", loginParameters.getOperator());
        map.put("clientdfp", loginParameters.getClientdfp());
        map.put("terminal", loginParameters.getTerminal());
        // dog_sk takes part in the signature only and is not sent
        String sign = SignUtils.md5Sign(map);
        map.put("tf_sign", sign);
        // These two are added after signing, so they are left out of the tf_sign input; tf_ignore
        // names them for the receiver.
        map.put("datasource", loginParameters.getDatasource());
        map.put("sourcecode", loginParameters.getSourceCode());
        map.put("tf_ignore", "datasource,sourcecode");
        map.remove("dog_sk");
        return map;
    }
}
