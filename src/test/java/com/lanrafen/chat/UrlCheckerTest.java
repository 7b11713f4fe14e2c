package com.lanrafen.chat;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class UrlCheckerTest extends AppScenario {
    private final List<String> calls = new ArrayList<>();

    private void check(List<String> apiUrls, List<String> urls) throws Exception {
        new UrlChecker().checkUrls(apiUrls, urls, new UrlChecker.Callback() {
            @Override
            public void onValidUrl(String url) {
                calls.add("valid " + url);
            }

            @Override
            public void onValidServer(String json) {
                calls.add("server " + json);
            }

            @Override
            public void onDnsError(String error) {
                calls.add("dns error");
            }
        });
        waitFor(() -> !calls.isEmpty());
        // The first callback ends the wait, and the pause lets any later ones arrive, so the size
        // checks catch an extra call.
        Thread.sleep(300);
        waitFor(() -> true);
    }

    @Test
    public void firstAnsweringApiUrlAndEveryAnsweringConfigUrl() throws Exception {
        String base = "http://127.0.0.1:" + server.getPort() + "/mytio/config/";
        // Port 1 on loopback gives no answer, so the second API URL is the first valid one and the
        // third is not reported. The dns.tio_x reply goes whole to onValidServer, while missing
        // gets a 404 with no body and produces no call.
        check(Arrays.asList("http://127.0.0.1:1/down", base + "base.tio_x", base + "base.tio_x?again"),
                Arrays.asList(base + "dns.tio_x", base + "missing"));
        assertEquals(2, calls.size());
        assertEquals("valid " + base + "base.tio_x", calls.get(0));
        assertEquals("server {\"ok\":true,\"data\":{\"apiUrls\":[\"http://127.0.0.1:" + server.getPort() + "/mytio/config/base.tio_x\"],"
                + "\"urls\":[\"" + base + "dns.tio_x\"]}}", calls.get(1));
    }

    @Test
    public void noAnsweringApiUrlIsADnsError() throws Exception {
        // With the only API URL not answering and no config URLs, exactly one dns error is
        // reported.
        check(Arrays.asList("http://127.0.0.1:1/down"), null);
        assertEquals(Arrays.asList("dns error"), calls);
    }
}
