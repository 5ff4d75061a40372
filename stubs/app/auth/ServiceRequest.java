// Stand-in for Google Play services' get-service request; ParcelCreator.writeServiceRequest writes it.
package app.auth;

public final class ServiceRequest {
    public final int version;
    public final int serviceId;
    public final String callingPackage;

    public ServiceRequest(int version, int serviceId, String callingPackage) {
        this.version = version;
        this.serviceId = serviceId;
        this.callingPackage = callingPackage;
    }
}
