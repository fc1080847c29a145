// Stand-in for the Phenotype configuration package a snapshot belongs to (Play services, renamed); ConfigSnapshot only keeps it.
package hype;

public interface ConfigOwner {
}
