package io.github.vellefen.cdkenterpriseiac;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Properties for the RemoveTags aspect.
 * 
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-enterprise-iac.RemoveTagsProps")
@software.amazon.jsii.Jsii.Proxy(RemoveTagsProps.Jsii$Proxy.class)
public interface RemoveTagsProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * This parameter is mandatory.
     * <p>
     * the CloudFormation resource to search and remove tags property.
     * 
     */
    @NotNull
    java.lang.String getCloudformationResource();

    /**
     * Optional property to in case the tag property isnt 'Tags'.
     * 
     */
    @Nullable
    default java.lang.String getTagPropertyName() {
        // Null means the property was not given. This interface supplies no default name, and a
        // null value is left out of the JSON form.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link RemoveTagsProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link RemoveTagsProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<RemoveTagsProps> {
        /**
         * These fields are package-private so Jsii$Proxy(Builder) can read them. Nothing is
         * checked until build().
         */
        java.lang.String cloudformationResource;
        java.lang.String tagPropertyName;

        /**
         * Sets the value of {@link RemoveTagsProps#getCloudformationResource}
         * @param cloudformationResource This parameter is mandatory. the CloudFormation resource to search and remove tags property.
         *                               This parameter is mandatory.
         * @return {@code this}
         */
        public Builder cloudformationResource(java.lang.String cloudformationResource) {
            this.cloudformationResource = cloudformationResource;
            return this;
        }

        /**
         * Sets the value of {@link RemoveTagsProps#getTagPropertyName}
         * @param tagPropertyName Optional property to in case the tag property isnt 'Tags'.
         * @return {@code this}
         */
        public Builder tagPropertyName(java.lang.String tagPropertyName) {
            this.tagPropertyName = tagPropertyName;
            return this;
        }

        /**
         * @return a newly built instance of {@link RemoveTagsProps}
         */
        @Override
        public RemoveTagsProps build() {
            // Each call makes a new instance that holds the current builder values in final
            // fields. Later setter calls do not change instances that were already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link RemoveTagsProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements RemoveTagsProps {
        private final java.lang.String cloudformationResource;
        private final java.lang.String tagPropertyName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Both values are read from the kernel once, at construction, and never refreshed.
            this.cloudformationResource = software.amazon.jsii.Kernel.get(this, "cloudformationResource", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.tagPropertyName = software.amazon.jsii.Kernel.get(this, "tagPropertyName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Only cloudformationResource is required. tagPropertyName may stay null.
            this.cloudformationResource = java.util.Objects.requireNonNull(builder.cloudformationResource, "cloudformationResource is required");
            this.tagPropertyName = builder.tagPropertyName;
        }

        @Override
        public final java.lang.String getCloudformationResource() {
            return this.cloudformationResource;
        }

        @Override
        public final java.lang.String getTagPropertyName() {
            return this.tagPropertyName;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("cloudformationResource", om.valueToTree(this.getCloudformationResource()));
            // A null optional value is left out of the JSON entirely rather than written as a JSON
            // null.
            if (this.getTagPropertyName() != null) {
                data.set("tagPropertyName", om.valueToTree(this.getTagPropertyName()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn and data are wrapped under "$jsii.struct" so the kernel can tell which
            // struct type the data belongs to.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-enterprise-iac.RemoveTagsProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // This dereferences cloudformationResource without a null check and relies on it being
            // non-null, which the builder constructor enforces.
            if (!cloudformationResource.equals(that.cloudformationResource)) return false;
            return this.tagPropertyName != null ? this.tagPropertyName.equals(that.tagPropertyName) : that.tagPropertyName == null;
        }

        @Override
        public final int hashCode() {
            int result = this.cloudformationResource.hashCode();
            // Equal objects share both fields, so they get equal hashes. For example, resource "A"
            // (hash 65) with a null tag name gives 31 * 65 + 0 = 2015.
            result = 31 * result + (this.tagPropertyName != null ? this.tagPropertyName.hashCode() : 0);
            return result;
        }
    }
}
