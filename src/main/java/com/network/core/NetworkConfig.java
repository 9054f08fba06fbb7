package com.network.core;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * The network setup shared by the app: one Retrofit and one Gson, built on first use, and the servers to
 * talk to (entry 0 first).
 */
public class NetworkConfig {
    public static final NetworkConfig instance = new NetworkConfig();

    public Retrofit retrofit;
    public Gson gson;
    public List<RequestParam> requestParams = new ArrayList<>();

    private NetworkConfig() {
    }
}
