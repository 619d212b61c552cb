// Stand-in for the app's server: repairs, complaints, advice, evaluations, household members.
package stubs.server;

final class RepairEndpoints {
    private RepairEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
