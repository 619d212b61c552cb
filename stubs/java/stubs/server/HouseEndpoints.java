// Stand-in for the app's server: accounts and house binding: passwords, communities, buildings, floors, bound houses, agreements.
package stubs.server;

final class HouseEndpoints {
    private HouseEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
