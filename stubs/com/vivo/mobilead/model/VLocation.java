// Stand-in for the vivo ad SDK: a location handed to it.
package com.vivo.mobilead.model;

public class VLocation {
}
