// Stand-in for the app's server: the home tab: columns, articles, nearby shops (Platform, Article, Recommend).
package stubs.server;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
