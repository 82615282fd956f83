/*
 * Pairs one station's details with the list of vehicles returned with it, both read-only.
 */
package com.jalrozo.dispatcher.model.pojo;

import java.util.List;

public class Site {

    private StationDetails station;
    private List<Vehicle> vehicles;

    public StationDetails getStation() {
        return station;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }
}
