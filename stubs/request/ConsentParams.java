// Stand-in for UMP's ConsentRequestParameters.
package request;

public final class ConsentParams {
    public boolean tagForUnderAge;
    public Object debugSettings;
    public String appId;
}
