/*
 * Turns an incoming NanoHTTPD request into a request object, attaches metadata and offers it to a
 * coroutine channel, then answers the HTTP call with the outcome. For a POST with a
 * content-length, parseAndSendRequestBody reads that many bytes through readBody and decodes them
 * as UTF-8 before the parse step. It then calls injectMetaToRequest, offers the object to the
 * channel, and maps the result or any exception onto a NanoHTTPResponseProvider response. The
 * class keeps no state.
 */
package com.dradanex.local_communicator_sdk.network.response;

import com.dradanex.local_communicator_sdk.SDKLogger;
import com.dradanex.local_communicator_sdk.network.request.BaseClientRequest;
import com.dradanex.local_communicator_sdk.network.request.RequestBody;
import com.dradanex.local_communicator_sdk.network.response.metadata.MetaData;
import com.dradanex.local_communicator_sdk.utils.GsonUtil;

import com.google.gson.JsonSyntaxException;

import fi.iki.elonen.NanoHTTPD;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.SendChannel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class RequestBodyProcessor {
    public static final RequestBodyProcessor INSTANCE = new RequestBodyProcessor();

    private RequestBodyProcessor() {
    }

    /**
     * Returns 200 with an empty body when the channel accepts, 500 when offer refuses, 400 for
     * JsonSyntaxException or IOException, and 404 for any other Exception.
     */
    public final <T extends RequestBody> NanoHTTPD.Response parseAndSendRequestBody(
            NanoHTTPD.IHTTPSession session,
            MetaData metadata,
            SendChannel<RequestBody> channel
    ) {

        try {
            RequestBody requestBody = null;

            // A null session, or any method other than POST, skips reading and leaves requestBody
            // null for the steps below.
            if ((session != null ? session.getMethod() : null) == NanoHTTPD.Method.POST) {
                // NanoHTTPD stores header names in lower case, hence the lowercase key; without
                // this header the body is never read.
                String contentLengthHeader = session.getHeaders().get("content-length");

                if (contentLengthHeader != null) {
                    // A non-numeric header throws NumberFormatException and ends in the 404
                    // branch; a negative value reaches readBody and becomes a 400.
                    int contentLength = Integer.parseInt(contentLengthHeader);
                    byte[] bytes = readBody(session.getInputStream(), contentLength);

                    Charset charset = StandardCharsets.UTF_8;

                    String rawRequest = new String(bytes, charset);
                    String body = new String(bytes, charset);

                    SDKLogger.INSTANCE.d("RequestBody: " + body, new Object[0]);

                    GsonUtil.INSTANCE.getGson();
                    // Parsing into T needs the caller's reified type, so this path always ends by throwing
                    Intrinsics.needClassReification();
                    throw null;
                }
            }

            injectMetaToRequest(requestBody, metadata);
            SDKLogger.INSTANCE.d("Parsed request body is null", new Object[0]);
            // offer does not suspend; when the channel cannot take the element right away it
            // returns false instead of waiting.
            if (channel.offer(requestBody)) {
                NanoHTTPResponseProvider nanoHTTPResponseProvider = NanoHTTPResponseProvider.INSTANCE;
                return nanoHTTPResponseProvider.get200SuccessResponse("");
            } else {
                SDKLogger.INSTANCE.d("Failed to publish via channel: " + requestBody, new Object[0]);
                NanoHTTPResponseProvider nanoHTTPResponseProvider2 = NanoHTTPResponseProvider.INSTANCE;
                return nanoHTTPResponseProvider2.get500InternalErrorResponse("Failed to publish via channel: " + requestBody);
            }
        } catch (Exception e) {
            if (e instanceof JsonSyntaxException) {
                String message = "JsonSyntaxException has been occurred while parsing request body " + e;
                SDKLogger.INSTANCE.e(message);
                return NanoHTTPResponseProvider.INSTANCE.get400BadRequestResponse(message);
            }
            
            if (e instanceof IOException) {
                String message = "IOException has been occurred while parsing request body " + e;
                SDKLogger.INSTANCE.e(message);
                return NanoHTTPResponseProvider.INSTANCE.get400BadRequestResponse(message);
            }
            
            return NanoHTTPResponseProvider.INSTANCE.get404NotFoundResponse();
        }
    }

    /**
     * Reads at most contentLength bytes in chunks of up to 8192 and stops early at end of stream.
     * For example, a declared 20000 asks for 8192, 8192, then 3616 bytes, while a stream that ends
     * after 100 bytes yields a 100-byte array.
     */
    private static byte[] readBody(InputStream in, int contentLength) throws IOException {
        if (contentLength < 0) {
            throw new IOException("Invalid content-length: " + contentLength);
        }
        byte[] chunk = new byte[8192];
        // Capacity is capped at one chunk, so a large declared length preallocates nothing big; a
        // length of 0 returns an empty array without reading.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(contentLength, chunk.length));
        int remaining = contentLength;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
            // read returns -1 at end of stream; breaking here stops an endless loop when the body
            // is shorter than its header says.
            if (n < 0) {
                break;
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * A null request, or one not extending BaseClientRequest, is only logged and never throws, so
     * the caller carries on to offer it.
     */
    public static <T> void injectMetaToRequest(T request, MetaData metadata) {
        if (request == null) {
            SDKLogger.INSTANCE.e("RequestBody is null so metadata could not be added");
            return;
        }
        
        if (!(request instanceof BaseClientRequest)) {
            SDKLogger logger = SDKLogger.INSTANCE;
            logger.e("RequestBody " + request + " is not derived from BaseClientRequest so metadata could not be added");
            return;
        }
        
        ((BaseClientRequest) request).setMetaData(metadata);
    }
}
