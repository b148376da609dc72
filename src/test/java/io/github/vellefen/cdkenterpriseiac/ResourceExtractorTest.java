/*
 * Tests the extractor aspect, which moves resources of chosen CloudFormation types from a source
 * stack into a destination stack and rewrites the references left behind. Each scenario follows
 * the same order. It synthesizes once to get stack artifacts, adds the extractor to the App with
 * those artifacts, then forces a second synthesis and reads the new templates. extract checks what
 * holds for every share method: the role leaves Source, it reaches Destination unchanged, and no
 * DependsOn remains. The individual tests then check how the role ARN travels. extractWithTable
 * covers policies that point at a resource staying in Source.
 */
package io.github.vellefen.cdkenterpriseiac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import software.amazon.awscdk.App;
import software.amazon.awscdk.Aspects;
import software.amazon.awscdk.CfnResource;
import software.amazon.awscdk.Stack;
import software.amazon.awscdk.StageSynthesisOptions;
import software.amazon.awscdk.assertions.Template;
import software.amazon.awscdk.cxapi.CloudAssembly;
import software.amazon.awscdk.services.dynamodb.Attribute;
import software.amazon.awscdk.services.dynamodb.AttributeType;
import software.amazon.awscdk.services.dynamodb.Table;
import software.amazon.awscdk.services.iam.Role;
import software.amazon.awscdk.services.iam.ServicePrincipal;
import software.amazon.awscdk.services.lambda.Code;
import software.amazon.awscdk.services.lambda.Function;
import software.amazon.awscdk.services.lambda.Runtime;

class ResourceExtractorTest {

    /** The second templates of a Source stack whose Lambda function uses an extracted role, and of the Destination stack. */
    private record Extraction(Template source, Template destination, String roleId, boolean dependsOnDestination) { }

    /**
     * Two functions share one role, so the role ARN is referenced twice. The tests can then check
     * that a single export or lookup serves both references.
     */
    private static Extraction extract(final ResourceExtractorShareMethod method) {
        App app = new App();
        Stack source = new Stack(app, "Source");
        Stack destination = new Stack(app, "Destination");
        Role role = Role.Builder.create(source, "Role").assumedBy(new ServicePrincipal("lambda.amazonaws.com")).build();
        for (String id : List.of("Function", "OtherFunction")) {
            Function.Builder.create(source, id).runtime(Runtime.NODEJS_20_X).handler("index.handler")
                .code(Code.fromInline("exports.handler = async () => {};")).role(role).build();
        }
        // The logical ID is a token until it is resolved against its stack. Resolving it gives the
        // plain ID used in the templates, in Fn::GetAtt and in export and parameter names.
        String roleId = source.resolve(((CfnResource) role.getNode().getDefaultChild()).getLogicalId()).toString();

        // The extractor is added only after this first pass, so it does not run in it. The
        // artifacts this pass produces are the input the extractor reads.
        CloudAssembly first = app.synth();
        Aspects.of(app).add(ResourceExtractor.Builder.create().extractDestinationStack(destination)
            .resourceTypesToExtract(List.of("AWS::IAM::Role")).stackArtifacts(first.getStacks()).valueShareMethod(method).build());
        // force(true) makes the App synthesize again. Without it, synth would return the assembly
        // already built.
        CloudAssembly second = app.synth(StageSynthesisOptions.builder().force(true).build());

        Template sourceTemplate = Template.fromJSON(template(second, "Source"));
        Template destinationTemplate = Template.fromJSON(template(second, "Destination"));
        assertFalse(sourceTemplate.findResources("AWS::IAM::Role").containsKey(roleId));
        // The Destination role must equal the Source role's entry in the first template, meaning
        // the resource is copied without changes.
        assertEquals(((Map<?, ?>) template(first, "Source").get("Resources")).get(roleId), destinationTemplate.findResources("AWS::IAM::Role").get(roleId));
        // CloudFormation's DependsOn can only name resources in the same template, so no DependsOn
        // may remain on the function after its role moves away.
        assertFalse(function(sourceTemplate).containsKey("DependsOn"));
        // The last field records whether Source ends up depending on Destination, which makes
        // Destination deploy first.
        return new Extraction(sourceTemplate, destinationTemplate, roleId, source.getDependencies().contains(destination));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> template(final CloudAssembly assembly, final String stackName) {
        return (Map<String, Object>) assembly.getStackByName(stackName).getTemplate();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> function(final Template template) {
        return (Map<String, Object>) template.findResources("AWS::Lambda::Function").values().iterator().next();
    }

    private static Object functionRole(final Template template) {
        return ((Map<?, ?>) function(template).get("Properties")).get("Role");
    }

    @Test
    void sharesValuesAsCloudFormationExports() {
        Extraction extraction = extract(ResourceExtractorShareMethod.CFN_OUTPUT);
        // Export names have the form stack:logicalId:attribute, for example
        // "Destination:<roleId>:Arn". The Source function reads the export with Fn::ImportValue.
        String exportName = "Destination:" + extraction.roleId() + ":Arn";
        assertEquals(Map.of("Fn::ImportValue", exportName), functionRole(extraction.source()));
        extraction.destination().hasOutput("*", Map.of(
            "Value", Map.of("Fn::GetAtt", List.of(extraction.roleId(), "Arn")), "Export", Map.of("Name", exportName)));
        // Two functions reference the role, yet there is only one output, so each shared value is
        // exported once.
        assertEquals(1, extraction.destination().findOutputs("*").size());
        assertTrue(extraction.dependsOnDestination());
    }

    @Test
    void sharesValuesAsSsmParameters() {
        Extraction extraction = extract(ResourceExtractorShareMethod.SSM_PARAMETER);
        String name = "/Destination/" + extraction.roleId() + "/Arn";
        // The parameter is named "/Destination/<roleId>/Arn". The function's Role becomes an ssm
        // dynamic-reference string, which CloudFormation resolves at deploy time.
        assertEquals("{{resolve:ssm:" + name + "}}", functionRole(extraction.source()));
        extraction.destination().hasResourceProperties("AWS::SSM::Parameter", Map.of(
            "Name", name, "Value", Map.of("Fn::GetAtt", List.of(extraction.roleId(), "Arn"))));
        assertTrue(extraction.dependsOnDestination());
    }

    @Test
    void sharesValuesThroughAnApiLookup() {
        Extraction extraction = extract(ResourceExtractorShareMethod.API_LOOKUP);
        String name = "/Destination/" + extraction.roleId() + "/Arn";
        extraction.destination().hasResourceProperties("AWS::SSM::Parameter", Map.of("Name", name));
        // With API_LOOKUP, Role becomes Fn::GetAtt of [lookupId, "Parameter.Value"], where
        // lookupId is a Custom::AWS resource in Source. That resource's string form must mention
        // getParameter and the parameter name, so its exact shape is not pinned down.
        List<?> getAtt = (List<?>) ((Map<?, ?>) functionRole(extraction.source())).get("Fn::GetAtt");
        assertEquals("Parameter.Value", getAtt.get(1));
        Map<?, ?> lookup = (Map<?, ?>) extraction.source().findResources("Custom::AWS").get(getAtt.get(0));
        assertTrue(lookup.toString().contains(name) && lookup.toString().contains("getParameter"), lookup.toString());
        extraction.destination().resourceCountIs("AWS::SSM::Parameter", 1);
        extraction.source().resourceCountIs("Custom::AWS", 1);
        assertTrue(extraction.dependsOnDestination());
    }

    /** Extracts a role and its policy, which grants access to a table that stays in the Source stack. */
    private static Template extractWithTable(final Map<String, String> transforms) {
        App app = new App();
        Stack source = new Stack(app, "Source");
        Stack destination = new Stack(app, "Destination");
        Table table = Table.Builder.create(source, "Table").partitionKey(Attribute.builder().name("id").type(AttributeType.STRING).build()).build();
        // grantReadData adds a policy to the role whose statement names the table's ARN. The role
        // and the policy are both extracted, while the table stays in Source.
        table.grantReadData(Role.Builder.create(source, "Role").assumedBy(new ServicePrincipal("lambda.amazonaws.com")).build());

        CloudAssembly first = app.synth();
        Aspects.of(app).add(ResourceExtractor.Builder.create().extractDestinationStack(destination)
            .resourceTypesToExtract(List.of("AWS::IAM::Role", "AWS::IAM::Policy")).stackArtifacts(first.getStacks())
            .additionalTransforms(transforms).build());
        return Template.fromJSON(template(app.synth(StageSynthesisOptions.builder().force(true).build()), "Destination"));
    }

    @Test
    void transformsReferencesToResourcesThatStayBehind() {
        // In the pattern, STACK_NAME and LOGICAL_ID are replaced by the remaining resource's stack
        // and logical ID. Here that gives "arn:aws:dynamodb:*:*:table/Source-TableCD117FA1-*". The
        // expected Resource list also keeps a {Ref: AWS::NoValue} entry, and the policy must still
        // be attached to the moved role.
        Template destination = extractWithTable(Map.of("AWS::DynamoDB::Table", "arn:aws:dynamodb:*:*:table/STACK_NAME-LOGICAL_ID-*"));
        String roleId = destination.findResources("AWS::IAM::Role").keySet().iterator().next();
        destination.hasResourceProperties("AWS::IAM::Policy", Map.of(
            "PolicyDocument", Map.of("Statement", List.of(Map.of("Resource", List.of(
                "arn:aws:dynamodb:*:*:table/Source-TableCD117FA1-*", Map.of("Ref", "AWS::NoValue"))))),
            "Roles", List.of(Map.of("Ref", roleId))));

        // With no transform for the table type, the cross-stack reference cannot be rewritten. The
        // extractor then throws an error that names the logical ID and type of the resource.
        RuntimeException error = assertThrows(RuntimeException.class, () -> extractWithTable(Map.of()));
        assertTrue(error.getMessage().contains("TableCD117FA1 (AWS::DynamoDB::Table)"), error.getMessage());
    }
}
