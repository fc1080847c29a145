// Stand-in for kotlinx.serialization's json WriteMode (renamed into hype): how a descriptor is written.
package hype;

public enum TypeKind {
    OBJ, LIST, MAP, POLY_OBJ
}
