// Stand-in for the app's server: the older services/*.ashx endpoints (owner login, houses, menus).
package stubs.server;

final class AshxEndpoints {
    private AshxEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
