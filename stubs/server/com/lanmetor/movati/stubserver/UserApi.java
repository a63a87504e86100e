// Stand-in for the fitness club's web API: the member, guest and login endpoints that
// datasets/LanmeTorUserData calls (create from barcode, one-time code, login, guests, profile,
// terms, payment info). Their paths and keys are added here from that class's requests; accounts
// and tokens live in Store (Store.addMember, Store.tokens, Store.Member.info, cardId,
// cardAuthorized).
package com.lanmetor.movati.stubserver;

final class UserApi {
    static void register(ClubApiServer server) {
    }
}
