// Stand-in for the app's server: the staff's services/*.ashx endpoints (repairs, approvals, devices, finance).
package stubs.server;

final class StaffEndpoints {
    private StaffEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
