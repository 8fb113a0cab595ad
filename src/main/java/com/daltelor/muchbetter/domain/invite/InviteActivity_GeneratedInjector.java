/*
 * Declares the one method that injects an InviteActivity.
 */
package com.daltelor.muchbetter.domain.invite;

public interface InviteActivity_GeneratedInjector {
    void injectInviteActivity(InviteActivity inviteActivity);
}
