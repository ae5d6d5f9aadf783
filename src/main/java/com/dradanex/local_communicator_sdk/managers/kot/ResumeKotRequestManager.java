/*
 * Routes resume-KOT requests from BaseRequestManager to RemoteCommunication.resumeKotRequest, with
 * one stateless shared instance as the entry point.
 */
package com.dradanex.local_communicator_sdk.managers.kot;

import com.dradanex.local_communicator_sdk.data.remote.RemoteCommunication;
import com.dradanex.local_communicator_sdk.managers.base.BaseRequestManager;
import com.dradanex.local_communicator_sdk.network.request.resumekot.ResumeKotRequest;
import com.dradanex.local_communicator_sdk.network.response.resumekot.ResumeKotResponse;

import kotlin.coroutines.Continuation;

public final class ResumeKotRequestManager extends BaseRequestManager<ResumeKotRequest, ResumeKotResponse> {

    /**
     * The private constructor below keeps this the single instance.
     */
    public static final ResumeKotRequestManager INSTANCE = new ResumeKotRequestManager();

    private ResumeKotRequestManager() {
        // no implementation
    }

    @Override
    public Object runRequest(RemoteCommunication remoteCommunication, String originDeviceId, ResumeKotRequest resumeKotRequest, Continuation<? super ResumeKotResponse> continuation) {
        // Delegation only. The ResumeKotResponse comes back directly or, if the remote call
        // suspends, through the continuation passed in.
        return remoteCommunication.resumeKotRequest(
                originDeviceId,
                resumeKotRequest,
                continuation
        );
    }
}
