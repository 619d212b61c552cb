// Stand-in for the app's server: the community, property, life-service and "me" tabs.
package stubs.server;

final class TabEndpoints {
    private TabEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
